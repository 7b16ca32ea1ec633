package com.welvano.flud;

import com.welvano.flud.database.FreshDatabase;

/** A new process for tests outside this package: no database, no engine session yet. */
public final class FreshService {
    private FreshService() {
    }

    public static void reset() throws ReflectiveOperationException {
        FreshDatabase.reset();
        TorrentDownloaderService.engine = null;
        TorrentDownloaderService.sessionSetUp = false;
        TorrentDownloaderService.pauseReasons = 0;
    }
}
