package unnamed;

import androidx.navigation3.runtime.NavKey;

/**
 * The first-run setup's storage step (FirstTimeSetupActivity queues it while storage access is
 * missing): its key on the setup screen's back stack.
 */
public final class StorageStep implements NavKey {
    public static final StorageStep INSTANCE = new StorageStep();

    private StorageStep() {
    }

    @Override
    public String toString() {
        return "StorageStep";
    }
}
