package unnamed;

/**
 * Holds the default provider, which is set once during static initialization.
 */
public abstract class Defaults2 {
    public static final DefaultProvider defaultProvider;

    static {
        // read only so that DefaultSettings is initialized first
        Object defaultOptions = DefaultSettings.defaultOptions;
        defaultProvider = ProviderImpl.provider;
    }
}
