package unnamed;

/** ui-unit's Dp (as the float it holds) under the name the first-run storage page compares it by. */
public final class DpValue {
    private DpValue() {
    }

    /** Dp.compareTo. */
    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
