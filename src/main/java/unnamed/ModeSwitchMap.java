package unnamed;

// Maps Mode constants to switch case labels.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] map = new int[Mode.values().length];
        try {
            // Only the Mode with ordinal 0 gets label 1. Every other entry stays 0, which matches
            // no case label.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Mode = map;
    }
}
