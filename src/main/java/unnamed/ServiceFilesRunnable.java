package unnamed;

import com.welvano.flud.TorrentDownloaderService;

/**
 * Tracker lists on the service's worker thread (TorrentTaskContinuation tasks 8 and 15): kind 0
 * makes entries the big torrent's trackers (its list after an add, edit or removal), kind 1 adds
 * entries to every torrent of the session.
 */
public final class ServiceFilesRunnable implements Runnable {
    public final TorrentDownloaderService service;
    public final String[] entries;
    public final int kind;

    public ServiceFilesRunnable(TorrentDownloaderService service, String[] entries, int kind) {
        this.service = service;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            service.getLibtorrent().setBigTrackerNames(entries);
        } else {
            service.getLibtorrent().addTrackersToAllTorrents(entries);
        }
    }
}
