package unnamed;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

/** material3's TopAppBarDefaults under its obfuscated name. */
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

    /** ScreenHelpers.rememberScrollBehavior (exitUntilCollapsedScrollBehavior), as the privacy screen calls it. */
    public static androidx.compose.material3.TopAppBarScrollBehavior w(androidx.compose.material3.TopAppBarState state,
            Composer composer) {
        return ScreenHelpers.rememberScrollBehavior(state, composer);
    }

    /** The app's preferences (ScreenHelpers.defaultPreferences), as the privacy screen reads them. */
    public static android.content.SharedPreferences A(android.content.Context context) {
        return ScreenHelpers.defaultPreferences(context);
    }
}
