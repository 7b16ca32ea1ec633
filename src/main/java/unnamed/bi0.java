package unnamed;

/** ui-unit's Dp comparison under its obfuscated name (Dp as the float it holds). */
public final class bi0 {
    private bi0() {
    }

    public static int a(float first, float second) {
        return DpValue.compare(first, second);
    }
}
