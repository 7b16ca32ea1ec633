package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

/** activity-compose's rememberLauncherForActivityResult under the name the interface screen calls it by. */
@SuppressWarnings("rawtypes")
public final class TransitionSupport {
    private TransitionSupport() {
    }

    public static ActivityResultLauncher rememberLauncher(ActivityResultContract contract, BlockFunction onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }
}
