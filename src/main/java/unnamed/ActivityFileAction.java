package unnamed;

import com.welvano.flud.MainActivity;
import com.welvano.flud.TorrentDownloaderService;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The details pane's pause/resume button (ComposableSlot 2, kind 19; written from that caller): in
 * the activity's scope, a paused pane torrent resumes (BigTorrentCoroutine 1), another one pauses
 * (BigTorrentCoroutine 2), on the bound service; nothing while unbound.
 */
public final class ActivityFileAction implements NoArgFunction {
    private final int kind;
    private final MainActivity activity;
    private final CoroutineScope scope;

    public ActivityFileAction(int kind, MainActivity activity, CoroutineScope scope) {
        this.kind = kind;
        this.activity = activity;
        this.scope = scope;
    }

    @Override
    public Object a() {
        TorrentDownloaderService service = activity.torrentService;
        if (service != null) {
            BigTorrentCoroutine task = new BigTorrentCoroutine(activity, null, service.getLibtorrent().isBigTorrentPaused() ? 1 : 2);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> task.invoke(service, continuation));
        }
        return Unit.INSTANCE;
    }
}
