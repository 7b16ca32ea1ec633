package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.welvano.flud.MainActivity;
import com.welvano.libtorrent.SmallTorrentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies of the torrent list activity (composer, $changed): built with the activity and
 * a $changed, MainActivity.ScreenContent run again by its restart scope; built with kind 2, the
 * activity's content (setContent): the torrent list screen (MainActivityScreen.MainScreen) and its
 * dialogs (MainListDialogs) in the app's theme; with kind 3, the multi-select bar's back arrow
 * (ComposableLambdaWrapper 7). Kind 1 is the list rows' checkbox (status, checked): the torrent's
 * checked state in the engine (TorrentCheckCoroutine).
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
        if (kind == 3) {
            // the multi-select bar's back arrow leaves the multi-select mode as back does (MainActivityAction 11)
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                Function0 back = () -> {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                };
                IconButtonKt.IconButton(back, null, false, null, null, null, (Function2) ArrowBackIconHolder.BACK_ICON, composer, 1572864, 62);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // the theme decides dark or light itself (bit 0 of its $changed clear)
            Function2 list = (c, ch) -> {
                MainActivityScreen.MainScreen(activity, (Composer) c, 0);
                MainListDialogs.MainListDialogs(activity, (Composer) c, 0);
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
