package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;

/** Helpers of the settings screens (CoroutineLauncher.kt's), under the name they call them by. */
public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    /**
     * material3's TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state) with its other
     * parameters at their defaults: the large top bar collapses as the list scrolls up.
     */
    public static TopAppBarScrollBehavior rememberScrollBehavior(TopAppBarState state, Composer composer) {
        return TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(state, null, null, null, composer, 0, 14);
    }

    /** The app's preferences (the default shared preferences). */
    public static SharedPreferences defaultPreferences(Context context) {
        return PreferencesProvider.get(context);
    }
}
