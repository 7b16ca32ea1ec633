package unnamed;

import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.storage.StorageInterface;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body with four variants. Variant 0 saves a torrent file to storage, 1 picks a name for
 * an item, 2 starts two activity tasks, and 3 or above starts a store task and a save task. Fields
 * are untyped so each variant can reuse them for different objects. In the build is variant 0; the
 * others are in TorrentAddJobCases.
 */
public final class TorrentAddJob extends e33 {
    // Selects which of the bodies below this instance runs.
    public final int variant;
    public Object basePath;
    public final Object fileName;
    public Object storage;
    public final Object torrentName;
    public final Object service;

    /**
     * Variant 0 constructor; storage and service are kept for v().
     */
    public TorrentAddJob(String str, String fileName, StorageInterface storageInterface, TorrentDownloaderService torrentDownloaderService, String torrentName, Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.basePath = str;
        this.fileName = fileName;
        this.storage = storageInterface;
        this.service = torrentDownloaderService;
        this.torrentName = torrentName;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Object scope = p1;
                Continuation completion = (Continuation) p2;
                Unit result = oi3.a;
                TorrentAddJob job = (TorrentAddJob) this.t(completion, scope);
                return job.v(result);
            }
        }
        throw new IllegalStateException("variant " + this.variant + " is in TorrentAddJobCases");
    }

    @Override
    public final Continuation t(Continuation completion, Object obj) {
        switch (this.variant) {
            case 0: {
                return new TorrentAddJob((String) this.basePath, (String) this.fileName, (StorageInterface) this.storage, (TorrentDownloaderService) this.service, (String) this.torrentName, completion);
            }
        }
        throw new IllegalStateException("variant " + this.variant + " is in TorrentAddJobCases");
    }

    @Override
    public final Object v(Object it) {
        switch (this.variant) {
            case 0: {
                String path;
                String name;
                StorageInterface storageInterface;
                TorrentDownloaderService torrentDownloaderService;
                gj3.C(it);
                // One path built from basePath, a slash and fileName; it is first removed and then
                // passed to saveTorrentFile.
                path = ComposeKeyValue.concat((String) this.basePath, "/", (String) this.fileName);
                storageInterface = (StorageInterface) this.storage;
                // The entry at this path is removed before the torrent file is saved under the
                // same path.
                storageInterface.remove(path);
                torrentDownloaderService = (TorrentDownloaderService) this.service;
                name = (String) this.torrentName;
                // The save result becomes the result of this body.
                return torrentDownloaderService.getLibtorrent().saveTorrentFile(storageInterface, name, path);
            }
        }
        throw new IllegalStateException("variant " + this.variant + " is in TorrentAddJobCases");
    }
}
