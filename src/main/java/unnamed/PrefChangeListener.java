package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

/**
 * A text setting's listener (DispatchCallback 13 registers it while its screen shows, ReleaseTask 8
 * unregisters it), written from those callers: the state the screen shows takes the setting's new
 * value, or the default when it is removed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final String key;
    private final MutableState state;
    private final String defaultValue;

    public PrefChangeListener(String key, MutableState state, String defaultValue) {
        this.key = key;
        this.state = state;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String updatedKey) {
        if (key.equals(updatedKey)) {
            state.setValue(preferences.getString(key, defaultValue));
        }
    }
}
