package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.welvano.flud.MainActivity;
import com.welvano.libtorrent.SmallTorrentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies of the torrent list activity (composer, $changed): built with the activity and
 * a $changed, MainActivity.ScreenContent run again by its restart scope; built with kind 2, the
 * activity's content (setContent): the torrent list screen (MainActivityScreen.MainScreen) in the app's theme. Kind 1
 * is the list rows' checkbox (status, checked): the torrent's checked state in the engine
 * (TorrentCheckCoroutine).
 */
@SuppressWarnings("rawtypes")
public final class ComposeContent implements Function2 {
    public final MainActivity activity;
    public final int kind;
    public final int changed;

    /** ScreenContent's restart block. */
    public ComposeContent(MainActivity activity, int changed) {
        this.activity = activity;
        this.kind = 0;
        this.changed = changed;
    }

    public ComposeContent(MainActivity activity, int kind, byte unused) {
        this.activity = activity;
        this.kind = kind;
        this.changed = 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (kind == 1) {
            String hash = ((SmallTorrentStatus) composerArg).getHash();
            activity.dispatchEffect(new TorrentCheckCoroutine(hash, (Boolean) changedArg, activity));
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            activity.ScreenContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
            return Unit.INSTANCE;
        }
        int flags = ((Number) changedArg).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // the theme decides dark or light itself (bit 0 of its $changed clear)
            Function2 list = (c, ch) -> {
                MainActivityScreen.MainScreen(activity, (Composer) c, 0);
                return Unit.INSTANCE;
            };
            DynamicColorTheme.DynamicMaterialTheme(false,
                    ComposableLambdaKt.rememberComposableLambda(-1296327632, true, list, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
