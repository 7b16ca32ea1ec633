package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvano.flud.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MainActivity.DetailActionButtons run again by its restart scope, with the arguments it had. */
@SuppressWarnings("rawtypes")
public final class ComposeBlock3 implements Function2 {
    public final MainActivity activity;
    public final boolean paused;
    public final NoArgFunction onPauseResume;
    public final NoArgFunction onForceRecheck;
    public final NoArgFunction onForceReannounce;
    public final NoArgFunction onShareMagnet;
    public final NoArgFunction onSaveTorrentFile;
    public final NoArgFunction onRemoveTorrent;
    public final NoArgFunction onTorrentSettings;
    public final Modifier modifier;
    public final int changed;

    public ComposeBlock3(MainActivity activity, boolean paused, NoArgFunction onPauseResume, NoArgFunction onForceRecheck,
            NoArgFunction onForceReannounce, NoArgFunction onShareMagnet, NoArgFunction onSaveTorrentFile,
            NoArgFunction onRemoveTorrent, NoArgFunction onTorrentSettings, Modifier modifier, int changed) {
        this.activity = activity;
        this.paused = paused;
        this.onPauseResume = onPauseResume;
        this.onForceRecheck = onForceRecheck;
        this.onForceReannounce = onForceReannounce;
        this.onShareMagnet = onShareMagnet;
        this.onSaveTorrentFile = onSaveTorrentFile;
        this.onRemoveTorrent = onRemoveTorrent;
        this.onTorrentSettings = onTorrentSettings;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        activity.DetailActionButtons(paused, onPauseResume, onForceRecheck, onForceReannounce, onShareMagnet,
                onSaveTorrentFile, onRemoveTorrent, onTorrentSettings, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
