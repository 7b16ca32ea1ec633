package unnamed;

import java.io.Closeable;

/**
 * A null BaseCloseable.KEY makes the static block throw, failing class initialization.
 */
public abstract class AbstractCloseableResource extends BaseCloseable implements Closeable, AutoCloseable {
    static {
        // Forces the base type's key to be initialized.
        BaseCloseable.KEY.getClass();
    }
}
