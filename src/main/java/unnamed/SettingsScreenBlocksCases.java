package unnamed;

/*
 * The parts of SettingsScreenBlocks (an R8-merged class) moved out of it as they are while its
 * screens were not built. All its cases are back in the class (the feeds settings screen's body 0,
 * the About screen's Legal row 1, the add screen's body 2, the settings rows 3, 4, 5 and the
 * storage screen's watched folder row, the default): what stays here are the first commit's
 * imports. Kept out of the build (README).
 */
final class SettingsScreenBlocksCases {
    // SettingsComposable2.java, first-commit lines 3-10
import android.content.Context;
import android.content.SharedPreferences;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.paid.R;
import com.welvano.flud.preferences.MainPreferenceActivity;

import java.text.NumberFormat;
    // SettingsComposable2.java, first-commit lines 25-62

    // (this constructor, case 5's, is back in the class)
    // (the constructor of case 3 is back in the class)
    // (the constructor of case 4, the privacy screen's entry, is back in the class)
    // SettingsComposable2.java, first-commit lines 76-88

    // (the constructor of case 0, the feeds settings screen's body, is back in the class)
    // SettingsComposable2.java, first-commit lines 103-162
    // (case 0, the feeds settings screen's body, is back in the class)
    // (case 1, the About screen's Legal row, is back in the class)
    // SettingsComposable2.java, first-commit lines 420-601
    // (case 3, the notification sound's row, is back in the class)
    // (case 4, the privacy screen's entry, is back in the class)
    // (case 5, the power screen's battery level row, is back in the class)
    // (the default, the storage screen's watched folder row, is back in the class)
}
