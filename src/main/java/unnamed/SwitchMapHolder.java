package unnamed;

// Maps lifecycle events to the case numbers used by enum switches.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$hj1;

    static {
        // Events left unlisted stay 0. Each NoSuchFieldError catch lets the table load even when a
        // constant is absent.
        int[] indices = new int[hj1.values().length];
        try {
            indices[hj1.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[hj1.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[hj1.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$hj1 = indices;
    }
}
