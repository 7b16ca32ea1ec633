package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Runs one release action chosen by kind. The types of target and argument are fixed by kind, and
 * a mismatched pair throws ClassCastException. In the build are the advanced settings screen's
 * receiver (0) and the settings screens' preference listeners' (5 to 8); the other kinds (library
 * code and screens not built yet) are in ReleaseTaskCases.
 */
public final class ReleaseTask implements Releasable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ReleaseTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void release() {
        switch (kind) {
            case 0:
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. Swallowing it lets a second release pass quietly.
                try {
                    ((Context) target).unregisterReceiver((AppBroadcastReceiver) argument);
                } catch (IllegalArgumentException unused) {
                }
                break;
            case 5:
                ((SharedPreferences) target).unregisterOnSharedPreferenceChangeListener((TorrentPrefsListener) argument);
                break;
            case 6:
                ((SharedPreferences) target).unregisterOnSharedPreferenceChangeListener((BooleanPreferenceListener) argument);
                break;
            case 7:
                ((SharedPreferences) target).unregisterOnSharedPreferenceChangeListener((IntPreferenceListener) argument);
                break;
            case 8:
                ((SharedPreferences) target).unregisterOnSharedPreferenceChangeListener((PrefChangeListener) argument);
                break;
            default:
                throw new IllegalArgumentException("no release of kind " + kind);
        }
    }
}
