package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** The settings screens' states of a setting under the name the interface screen calls them by (PreferenceStateHolders). */
@SuppressWarnings("rawtypes")
public final class PrefStateHelpers {
    private PrefStateHelpers() {
    }

    /** The switch setting's value, following its changes (play_notif_sound, set by the channel's sync too). */
    public static State rememberBooleanPreference(SharedPreferences preferences, String key, boolean defaultValue,
            Composer composer) {
        return PreferenceStateHolders.booleanPreferenceState(preferences, key, defaultValue, composer, 0);
    }

    /** The int setting's value, following its changes (the torrent screen's queue limits). */
    public static State rememberIntPreference(SharedPreferences preferences, String key, int defaultValue, Composer composer) {
        return PreferenceStateHolders.intPreferenceState(preferences, key, defaultValue, composer, 0);
    }

    /** The torrent screen's number dialog (TorrentPieces' NumberInputDialog). */
    public static void numberInputDialog(String title, String prefKey, int currentValue, int minValue, int maxValue,
            kotlin.jvm.functions.Function0 onDismiss, BlockFunction onConfirm, Composer composer, int changed) {
        TorrentPiecesKt.NumberInputDialog(title, currentValue, minValue, maxValue, onDismiss, onConfirm, composer, 0);
    }
}
