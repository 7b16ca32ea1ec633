package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;

/** ScreenHelpers under the name the bandwidth screen calls it by. */
public final class AppPreferences {
    private AppPreferences() {
    }

    public static SharedPreferences defaultPreferences(Context context) {
        return ScreenHelpers.defaultPreferences(context);
    }

    public static TopAppBarScrollBehavior rememberScrollBehavior(TopAppBarState state, Composer composer) {
        return ScreenHelpers.rememberScrollBehavior(state, composer);
    }
}
