package unnamed;

import androidx.compose.runtime.Composer;

import com.welvano.flud.preferences.MainPreferenceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The privacy screen's proxy dialog (SettingsScreenBlocks 4 passes it to ProxyAndEncryptionSettings
 * as the dialog's content), written from that caller: ProxySettings, whose saved proxy goes to the
 * settings screen (ProxySettingsListener).
 */
@SuppressWarnings("rawtypes")
public final class PreferenceScreenAction implements Function3 {
    private final MainPreferenceActivity activity;

    public PreferenceScreenAction(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object onDismiss, Object composer, Object changed) {
        ProxySettingsDialog.ProxySettings((Function0) onDismiss, activity, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
