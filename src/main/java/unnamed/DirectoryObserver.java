package unnamed;

import android.os.FileObserver;

import com.welvano.flud.TorrentDownloaderService;

import java.io.File;

/** Watches the watched folder: a .torrent file written or moved there is imported. */
public final class DirectoryObserver extends FileObserver {
    public final TorrentDownloaderService service;
    public final String directoryPath;

    public DirectoryObserver(TorrentDownloaderService service, String directoryPath) {
        super(new File(directoryPath), FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO);
        this.service = service;
        this.directoryPath = directoryPath;
    }

    @Override
    public final void onEvent(int event, String path) {
        if (path != null && path.endsWith(".torrent")) {
            CoroutineLauncherKt.submitSafely(service.workerExecutor, new WatchDirectoryTask(true, service, directoryPath));
        }
    }
}
