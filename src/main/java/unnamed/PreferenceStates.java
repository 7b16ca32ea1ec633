package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** The settings screens' states of a setting, under the name they call them by (PreferenceStateHolders). */
@SuppressWarnings("rawtypes")
public final class PreferenceStates {
    private PreferenceStates() {
    }

    /** The int setting's value, following its changes. */
    public static State rememberIntPreference(SharedPreferences preferences, String key, int defaultValue, Composer composer) {
        return PreferenceStateHolders.intPreferenceState(preferences, key, defaultValue, composer, 0);
    }

    /** The text setting's value, following its changes. */
    public static MutableState rememberStringPreference(SharedPreferences preferences, String key, String defaultValue,
            Composer composer) {
        return PreferenceStateHolders.stringPreferenceState(preferences, key, defaultValue, composer, 0);
    }

    /**
     * A switch's state, from the setting's stored value, remembered in the caller's slot (the
     * callers read the slot first and come here while it is empty); the switch writes both.
     */
    public static MutableState booleanPreferenceState(SharedPreferences preferences, String key, boolean defaultValue,
            Composer composer) {
        return ComposeKeyValue.rememberBooleanPreference(preferences, key, defaultValue, composer);
    }
}
