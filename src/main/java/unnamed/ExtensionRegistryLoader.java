package unnamed;

public abstract class ExtensionRegistryLoader {
    /**
     * Null when the protobuf extension registry class is absent, so callers must check before
     * using it.
     */
    public static final Class extensionRegistryClass;

    static {
        Class<?> cls;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
            // the extension registry class is not available at runtime
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
