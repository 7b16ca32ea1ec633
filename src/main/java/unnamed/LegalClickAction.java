package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * The About screen's Legal row's tap (SettingsScreenBlocks 1), written from its caller: the
 * licence texts are read from the app's assets into their states (BackgroundAction 0, in the
 * screen's scope) and the licence dialog shows them (its flag becomes true).
 */
@SuppressWarnings("rawtypes")
public final class LegalClickAction implements Function0 {
    private final CoroutineScope scope;
    private final Context context;
    private final MutableState libtorrentLicence;
    private final MutableState opensslLicence;
    private final MutableState showDialog;

    public LegalClickAction(CoroutineScope scope, Context context, MutableState libtorrentLicence,
            MutableState opensslLicence, MutableState showDialog) {
        this.scope = scope;
        this.context = context;
        this.libtorrentLicence = libtorrentLicence;
        this.opensslLicence = opensslLicence;
        this.showDialog = showDialog;
    }

    @Override
    public Object invoke() {
        CoroutineLauncher.launch(scope, null,
                new BackgroundAction(context.getAssets(), libtorrentLicence, opensslLicence, null, 0), 3);
        showDialog.setValue(Boolean.TRUE);
        return UnitResult.INSTANCE;
    }
}
