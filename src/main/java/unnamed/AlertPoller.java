package unnamed;

import com.welvano.flud.Libtorrent;

/**
 * Engine polling jobs on the service's executor. Kind 6 asks the engine for fresh session
 * statistics; the other kinds (2 during pause-all, 4 once after setup, 5 every second, 7 after a
 * network change, 8 and 9 after the details' torrent is resumed or paused, which the first commit
 * names LibtorrentTask) deliver the engine's pending alerts to the app's callbacks.
 */
public final class AlertPoller implements Runnable {
    public final Libtorrent libtorrent;
    public final int kind;

    public AlertPoller(Libtorrent libtorrent, int kind) {
        this.libtorrent = libtorrent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 6) {
            libtorrent.postSessionStats();
        } else {
            libtorrent.processPendingAlerts();
        }
    }
}
