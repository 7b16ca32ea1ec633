/*
 * Pushes the current value of one int preference into a coroutine producer each time that key
 * changes; changes to other keys are ignored.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ProducerScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class IntPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final ProducerScope listener;
    public final int defaultValue;

    public IntPreferenceListener(String key, ProducerScope listener, int defaultValue) {
        this.key = key;
        this.listener = listener;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String updatedKey) {
        if (Intrinsics.areEqual(updatedKey, key)) {
            // A removed key reads as defaultValue.
            int value = preferences.getInt(key, defaultValue);
            // offer does not suspend, so this callback never blocks waiting on the channel.
            listener.offer(value);
        }
    }
}
