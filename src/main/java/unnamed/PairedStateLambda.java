package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import com.welvano.flud.paid.R;

import kotlin.jvm.functions.Function3;

/**
 * The feeds settings screen's clean interval row (kind 1, SwitchAction 4's last item), written
 * from its caller, as the refresh interval's row above it (SettingsComposable 2): its title, the
 * days kept, and a tap that opens its dialog (the dialog's flag becomes true).
 */
@SuppressWarnings("rawtypes")
public final class PairedStateLambda implements Function3 {
    private final MutableState showDialog;
    private final State interval;

    public PairedStateLambda(MutableState showDialog, State interval, int kind) {
        this.showDialog = showDialog;
        this.interval = interval;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String title = StringResources_androidKt.stringResource(R.string.pref_feed_clean_interval, composer, 0);
            String subtitle = StringResources_androidKt.stringResource(R.string.current_value_is, new Object[]{String.valueOf(interval.getValue())}, composer, 0);
            AlertDialogs.textPreference(title, null, subtitle, null, false, new DialogStateLambda(showDialog, 29), composer,
                    0, 26);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
