package unnamed;

import com.welvano.flud.TorrentDownloaderService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Sent to the service when the IP filter file changes (the settings store the path as this is
 * sent): the service runs task 7 again on a new filter thread, which reads the filter named in the
 * preferences when the filter is on. A filter thread still reading is aborted and joined first, as
 * task 14 does at the service's start.
 */
public final class PathUpdate implements Function2 {
    /** The path is the one the preferences hold by the time the service runs this. */
    public PathUpdate(String path, Continuation continuation, int kind) {
    }

    @Override
    public final Object invoke(Object service, Object continuation) {
        TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) service;
        Thread running = torrentDownloaderService.ipFilterThread;
        if (running != null && running.isAlive()) {
            torrentDownloaderService.getLibtorrent().abortIPFiltering();
            try {
                running.join();
            } catch (InterruptedException ignored) {
            }
        }
        torrentDownloaderService.ipFilterThread = new Thread(new TorrentServiceTask(torrentDownloaderService, 7));
        torrentDownloaderService.ipFilterThread.start();
        return Unit.INSTANCE;
    }
}
