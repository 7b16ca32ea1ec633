/*
 * Publishes IoDispatcher.shared as a constant and reads ModuleState.flag during class
 * initialization.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final IoDispatcher defaultOptions = IoDispatcher.shared;

    static {
        int unused = ModuleState.flag;
    }
}
