package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

/**
 * material3's TopAppBarDefaults under its obfuscated name (the privacy screen's scroll behaviour
 * and preferences, merged in, it reads through ScreenHelpers).
 */
public final class x81 {
    private x81() {
    }

    /**
     * topAppBarColors(containerColor, scrolledContainerColor), the colours packed; the shrinker
     * removed the other colours (defaults) and the $changed, passed here as 0.
     */
    public static TopAppBarColors Z(long containerColor, long scrolledContainerColor, Composer composer) {
        return gk.topAppBarColors(containerColor, scrolledContainerColor, composer, 0);
    }
}
