package unnamed;

/*
 * The variants of TorrentAddJob (an R8-merged coroutine class) whose screens are not built yet
 * (0: the details screen's saved .torrent; 3: a store and save task), moved out of it as they are
 * while the add screen's (1 its file page's message, 2 its details page's free space) are in the
 * build. They go back into the class when their screens come in. Kept out of the build (README).
 */
final class TorrentAddJobCases {
    // TorrentAddJob.java, first-commit lines 5-6
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.storage.StorageInterface;
    // TorrentAddJob.java, first-commit lines 24-35
    /**
     * Variant 0 constructor; storage and service are kept for v().
     */
    public TorrentAddJob(String str, String fileName, StorageInterface storageInterface, TorrentDownloaderService torrentDownloaderService, String torrentName, StateSetter completion) {
        super(2, completion);
        this.variant = 0;
        this.basePath = str;
        this.fileName = fileName;
        this.storage = storageInterface;
        this.service = torrentDownloaderService;
        this.torrentName = torrentName;
    }
    // TorrentAddJob.java, first-commit lines 65-71
            case 0: {
                ContextHolder scope = (ContextHolder) p1;
                StateSetter completion = (StateSetter) p2;
                oi3 result = oi3.a;
                TorrentAddJob job = (TorrentAddJob) this.t(completion, scope);
                return job.v(result);
            }
    // TorrentAddJob.java, first-commit lines 88-94
            default: {
                ContextHolder scope = (ContextHolder) p1;
                StateSetter completion = (StateSetter) p2;
                oi3 result = oi3.a;
                TorrentAddJob job = (TorrentAddJob) this.t(completion, scope);
                return job.v(result);
            }
    // TorrentAddJob.java, first-commit lines 101-103
            case 0: {
                return new TorrentAddJob((String) this.basePath, (String) this.fileName, (StorageInterface) this.storage, (TorrentDownloaderService) this.service, (String) this.torrentName, completion);
            }
    // TorrentAddJob.java, first-commit lines 116-121
            default: {
                // Any variant from 3 up, or below 0, is rebuilt as 3.
                TorrentAddJob job = new TorrentAddJob((TorrentRecord) this.fileName, (TorrentStore) this.torrentName, (StorageProvider) this.storage, (TorrentImporter) this.service, completion, 3);
                job.basePath = obj;
                return job;
            }
    // TorrentAddJob.java, first-commit lines 128-145
            case 0: {
                String path;
                String name;
                StorageInterface storageInterface;
                TorrentDownloaderService torrentDownloaderService;
                CompatHelper.rethrowWrapped(it);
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
    // TorrentAddJob.java, first-commit lines 181-190
            default: {
                ContextHolder scope;
                CompatHelper.rethrowWrapped(it);
                scope = (ContextHolder) this.basePath;
                final TorrentRecord record = (TorrentRecord) this.fileName;
                // The store task is started first; the value returned is the launch result of the
                // save task.
                CoroutineLauncher.launch(scope, null, new TorrentStoreTask(record, (TorrentStore) this.torrentName, (StorageProvider) this.storage, null, 4), 3);
                return CoroutineLauncher.launch(scope, null, new TorrentSaveTask(record, (TorrentImporter) this.service, null, 10), 3);
            }
}
