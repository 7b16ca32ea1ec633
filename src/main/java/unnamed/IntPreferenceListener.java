package unnamed;

import android.content.SharedPreferences;

public final class IntPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final o72 listener;
    public final int defaultValue;

    public IntPreferenceListener(String key, o72 listener, int defaultValue) {
        this.key = key;
        this.listener = listener;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String updatedKey) {
        if (yw.j(updatedKey, key)) {
            int value = preferences.getInt(key, defaultValue);
            listener.h(value);
        }
    }
}
