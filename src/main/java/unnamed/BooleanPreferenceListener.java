package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * A switch setting's listener (ReleaseTask 6 unregisters it), written as its int sibling
 * IntPreferenceListener is: the setting's new value goes into the channel a screen's state reads.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BooleanPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final ProducerScope listener;
    public final boolean defaultValue;

    public BooleanPreferenceListener(String key, ProducerScope listener, boolean defaultValue) {
        this.key = key;
        this.listener = listener;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String updatedKey) {
        if (Intrinsics.areEqual(updatedKey, key)) {
            listener.offer(preferences.getBoolean(key, defaultValue));
        }
    }
}
