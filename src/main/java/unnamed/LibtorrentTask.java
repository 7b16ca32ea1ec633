package unnamed;

import com.welvano.flud.Libtorrent;

/**
 * A follow-up job on the engine, run on the service's worker a little after an action on the
 * details' torrent (TorrentPauseContinuation: 8 after a resume, 9 after a pause;
 * BigTorrentCoroutine: 9): the engine's pending alerts are delivered, so the app hears of the
 * change. The same job as AlertPoller's, whose kinds these are: the callers use AlertPoller.
 */
public final class LibtorrentTask implements Runnable {
    public final Libtorrent libtorrent;
    public final int kind;

    public LibtorrentTask(Libtorrent libtorrent, int kind) {
        this.libtorrent = libtorrent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        libtorrent.processPendingAlerts();
    }
}
