package unnamed;

import com.welvano.flud.ActivityTorrentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The entries of a torrent's details' action menu (MenuContentLambda 0) that act on the torrent,
 * written from their caller, by kind: 0 force recheck (TorrentPauseContinuation 0 on the view
 * model's service), 1 force reannounce (AddTorrentContinuation 0), 2 share its magnet link and 3
 * its settings, the details page (the screen's own tasks, TorrentStatusTask 2 and 3).
 */
@SuppressWarnings("rawtypes")
public final class TorrentActionHandler implements Function0 {
    public final ActivityTorrentStatus activity;
    public final int kind;

    public TorrentActionHandler(ActivityTorrentStatus activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PreferenceStore store = activity.getViewModel();
        switch (kind) {
            case 0:
                store.runTask(new TorrentPauseContinuation(store, null, 0));
                break;
            case 1:
                store.runTask(new AddTorrentContinuation(2, null, 0));
                break;
            default:
                activity.executeTask(new TorrentStatusTask(activity, null, kind));
                break;
        }
        return Unit.INSTANCE;
    }
}
