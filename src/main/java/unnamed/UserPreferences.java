/*
 * Message type with no declared fields. It builds a static default instance, registers it with the
 * base class when the class loads, and answers the base class's numbered requests through f.
 */
package unnamed;

public final class UserPreferences extends fy3 {
    private static final UserPreferences DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UserPreferences();
        fy3.k(UserPreferences.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object f(final int n) {
        Object newMessageInfo;
        // Indexed by n - 1: 6 gives the default instance, 5 a holder for it, 4 a new instance, 3
        // the descriptor and 1 the byte 1. Any other value throws a NullPointerException.
        switch (n - 1) {
            default:
                throw null;
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new DefaultInstanceHolder(DEFAULT_INSTANCE);
            case 3:
                return new UserPreferences();
            case 2:
                // The descriptor is built with a null object array, which matches the class
                // declaring no fields.
                newMessageInfo = new wy3(DEFAULT_INSTANCE, "", null);
                return newMessageInfo;
            case 0:
                return (byte) 1;
        }
    }
}
