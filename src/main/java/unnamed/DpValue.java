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

    /** Boxed Dps are equal when their values are (a state or flow holding one changes only then). */
    @Override
    public boolean equals(Object other) {
        return other instanceof DpValue && Float.compare(((DpValue) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    /** Dp.compareTo. */
    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
