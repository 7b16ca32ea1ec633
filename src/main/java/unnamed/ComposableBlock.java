package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.welvano.flud.paid.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The power screen's first four switches (PreferenceBinder's rows), written from their caller:
 * kind 6 wifi_only, 7 shutdown_dl_complete, 8 keep_flud_running, 9 cpu_do_not_sleep. A change is
 * stored, shown, and handed to onChange (the running service takes it) by PreferenceToggle (its
 * kinds 8, 9, 6, 7).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableBlock implements Function3 {
    private final SharedPreferences preferences;
    private final BlockFunction onChange;
    private final MutableState state;
    private final int kind;

    public ComposableBlock(SharedPreferences preferences, BlockFunction onChange, Object state, int kind) {
        this.preferences = preferences;
        this.onChange = onChange;
        this.state = (MutableState) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            int toggle;
            int title;
            int summary;
            switch (kind) {
                case 6:
                    toggle = 8;
                    title = R.string.pref_wifi_only;
                    summary = R.string.pref_wifi_only_summaryOn;
                    break;
                case 7:
                    toggle = 9;
                    title = R.string.pref_shutdown_dl_complete;
                    summary = R.string.pref_shutdown_dl_complete_summary;
                    break;
                case 8:
                    toggle = 6;
                    title = R.string.pref_keep_running;
                    summary = R.string.pref_keep_running_summary;
                    break;
                default:
                    toggle = 7;
                    title = R.string.pref_cpu_do_not_sleep;
                    summary = R.string.pref_cpu_do_not_sleep_summary;
                    break;
            }
            Function1 onCheckedChange = new PreferenceToggle(preferences, onChange, state, toggle);
            AlertDialogs.switchPreference(StringResources_androidKt.stringResource(title, composer, 0), (Boolean) state.getValue(), onCheckedChange, null,
                    StringResources_androidKt.stringResource(summary, composer, 0), false, composer, 0, 104);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
