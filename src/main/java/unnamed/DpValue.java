package unnamed;

/**
 * ui-unit's Dp (as the float it holds) under the name the first-run storage page compares it by;
 * a boxed Dp (value) where the list screen keeps one in a state (the add button's height, the
 * details actions' height).
 */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    /** Dp.compareTo. */
    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
