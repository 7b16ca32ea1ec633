/*
 * Message type with a color scheme, preferences, a version and a presence bit field. A static
 * default instance is built and registered with the base class when the class loads. The method f
 * answers the base class's requests by number, returning the default instance, a holder for it, a
 * fresh instance, a wy3 descriptor or a constant byte.
 */
package unnamed;

public final class ThemeSettings extends fy3 {
    private static final ThemeSettings DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ThemeSettings();
        fy3.k(ThemeSettings.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private ColorSchemeProto colorScheme;
    private ThemePreferences preferences;
    private int version;

    @Override
    public final Object f(final int n) {
        Object newMessageInfo;
        // Cases are indexed by n - 1. For example, f(6) reaches case 5 and returns
        // DEFAULT_INSTANCE, while f(2) reaches case 1, falls to default and throws a
        // NullPointerException.
        switch (n - 1) {
            default:
                throw null;
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new DefaultInstanceHolder(DEFAULT_INSTANCE);
            case 3:
                return new ThemeSettings();
            case 2:
                // The descriptor pairs the default instance with an info string and an object
                // array that includes ThemeDefaults.DEFAULT_COLOR.
                newMessageInfo = new wy3(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ThemeDefaults.DEFAULT_COLOR, ""});
                return newMessageInfo;
            case 0:
                // f(1) always returns the byte 1.
                return (byte) 1;
        }
    }
}
