package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings screens' rows (PreferenceRows) under the names their decompiled callers call them
 * by: show, textPreference, preferenceItem and settingItem are the one row, switchPreference and
 * switchPreferenceItem the one switch row. Composer and the masks pass through unchanged.
 */
@SuppressWarnings("rawtypes")
public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void preferenceItem(String title, Object leading, String summary, Object trailing, boolean enabled,
            Function0 onClick, Composer composer, int changed, int defaults) {
        PreferenceRows.PreferenceRow(title, leading, summary, trailing, enabled, onClick, composer, changed, defaults);
    }

    public static void textPreference(String title, Object leading, String summary, Object trailing, boolean enabled,
            Function0 onClick, Composer composer, int changed, int defaults) {
        PreferenceRows.PreferenceRow(title, leading, summary, trailing, enabled, onClick, composer, changed, defaults);
    }

    /**
     * The row as the interface screen's piece map style row calls it, without the defaults mask:
     * its title and summary (leading and trailing null, enabled false as in the other callers'
     * defaulted slot), the row enabled.
     */
    public static void textPreference(String title, String summary, Object leading, boolean enabled, Function0 onClick,
            Composer composer, int changed) {
        PreferenceRows.PreferenceRow(title, leading, summary, null, true, onClick, composer, changed, 10);
    }

    /** A choice's row in a dialog: its radio button, checked when selected, and its text; a tap chooses it. */
    public static void RadioOption(String text, boolean selected, Function0 onClick, Object modifier, Composer composer,
            int changed) {
        PreferenceRows.RadioOptionRow(text, selected, onClick, composer, 0);
    }

    public static void show(String title, Object leading, String summary, Object trailing, boolean enabled,
            Function0 onClick, Composer composer, int changed, int defaults) {
        PreferenceRows.PreferenceRow(title, leading, summary, trailing, enabled, onClick, composer, changed, defaults);
    }

    public static void settingItem(String title, Object leading, String summary, Object trailing, boolean enabled,
            Function0 onClick, Composer composer, int changed, int defaults) {
        PreferenceRows.PreferenceRow(title, leading, summary, trailing, enabled, onClick, composer, changed, defaults);
    }

    public static void switchPreference(String title, boolean checked, Function1 onCheckedChange, Object leading,
            String summary, boolean enabled, Composer composer, int changed, int defaults) {
        PreferenceRows.SwitchPreferenceRow(title, checked, onCheckedChange, leading, summary, enabled, composer, changed,
                defaults & 0x3f);
    }

    public static void switchPreferenceItem(String title, boolean checked, Function1 onCheckedChange, Object leading,
            String summary, boolean enabled, Composer composer, int changed, int defaults) {
        PreferenceRows.SwitchPreferenceRow(title, checked, onCheckedChange, leading, summary, enabled, composer, changed,
                defaults & 0x3f);
    }
}
