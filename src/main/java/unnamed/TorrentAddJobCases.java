package unnamed;

/*
 * The variants of TorrentAddJob (an R8-merged coroutine class) not in the build (3 and above: a
 * store and save task), moved out of it as they are while variant 0 (save a torrent's .torrent file,
 * from its details) and the add screen's (1 its file page's message, 2 its details page's free space)
 * are in it. Nothing in the tree creates variant 3 (only create copies a variant it has), and its
 * types and tasks (TorrentRecord, TorrentStore, StorageProvider, TorrentImporter, TorrentStoreTask,
 * TorrentSaveTask) exist nowhere; the add screen in the build stores and saves an added torrent
 * through the service (addTorrentInfo). Kept out of the build (README).
 */
final class TorrentAddJobCases {
    // TorrentAddJob.java, first-commit lines 88-94
            default: {
                ContextHolder scope = (ContextHolder) p1;
                StateSetter completion = (StateSetter) p2;
                oi3 result = oi3.a;
                TorrentAddJob job = (TorrentAddJob) this.t(completion, scope);
                return job.v(result);
            }
    // TorrentAddJob.java, first-commit lines 116-121
            default: {
                // Any variant from 3 up, or below 0, is rebuilt as 3.
                TorrentAddJob job = new TorrentAddJob((TorrentRecord) this.fileName, (TorrentStore) this.torrentName, (StorageProvider) this.storage, (TorrentImporter) this.service, completion, 3);
                job.basePath = obj;
                return job;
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
