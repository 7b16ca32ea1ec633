package unnamed;

import com.welvano.flud.TorrentDownloaderService;

/**
 * A job on the service's worker thread, chosen by kind (TorrentTaskContinuation task 4 submits
 * kind 9): 9 hands the big torrent's new file priorities (a byte per file, in the torrent's file
 * order) to the engine.
 */
public final class ServiceRunnable implements Runnable {
    public final int kind;
    public final TorrentDownloaderService service;
    public final Object argument;

    public ServiceRunnable(int kind, TorrentDownloaderService service, Object argument) {
        this.kind = kind;
        this.service = service;
        this.argument = argument;
    }

    @Override
    public final void run() {
        service.getLibtorrent().setBigFilePriorities((byte[]) argument);
    }
}
