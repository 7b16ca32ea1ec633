package unnamed;

/*
 * The variants of TorrentAddJob (an R8-merged suspend lambda) that belong to the add screen, moved
 * out of it as they are while its variant 0 (save a torrent's .torrent file, from its details) is
 * in the build: 1 the name shown for an item, 2 the add screen's link and resume tasks, 3 the store
 * and save tasks, with their constructors. They go back into the class when their classes come in.
 * Kept out of the build (README).
 */
final class TorrentAddJobCases {
    // TorrentAddJob.java, first-commit lines 37-47
    /**
     * Variant 1 constructor; storage stays unset until t() stores the item received there.
     */
    public TorrentAddJob(String str, String fileName, String torrentName, zz2 fileSelection, StateSetter completion) {
        super(2, completion);
        this.variant = 1;
        this.basePath = str;
        this.fileName = fileName;
        this.torrentName = torrentName;
        this.service = fileSelection;
    }
    // TorrentAddJob.java, first-commit lines 49-60
    /**
     * Constructor for variants 2 and 3; basePath stays unset until t() fills it with the received
     * scope.
     */
    public TorrentAddJob(Object obj, Object obj2, Object obj3, Object obj4, StateSetter completion, int i) {
        super(2, completion);
        this.variant = i;
        this.fileName = obj;
        this.torrentName = obj2;
        this.storage = obj3;
        this.service = obj4;
    }
    // TorrentAddJob.java, first-commit lines 72-94
            case 1: {
                TorrentItem item = (TorrentItem) p1;
                StateSetter completion = (StateSetter) p2;
                oi3 result = oi3.a;
                TorrentAddJob job = (TorrentAddJob) this.t(completion, item);
                job.v(result);
                return result;
            }
            case 2: {
                TorrentItem item = (TorrentItem) p1;
                StateSetter completion = (StateSetter) p2;
                oi3 result = oi3.a;
                TorrentAddJob job = (TorrentAddJob) this.t(completion, item);
                job.v(result);
                return result;
            }
            default: {
                ContextHolder scope = (ContextHolder) p1;
                StateSetter completion = (StateSetter) p2;
                oi3 result = oi3.a;
                TorrentAddJob job = (TorrentAddJob) this.t(completion, scope);
                return job.v(result);
            }
    // TorrentAddJob.java, first-commit lines 104-121
            case 1: {
                TorrentAddJob job = new TorrentAddJob((String) this.basePath, (String) this.fileName, (String) this.torrentName, (zz2) this.service, completion);
                // The item handed to g() is kept in storage, where v() reads it back.
                job.storage = obj;
                return job;
            }
            case 2: {
                TorrentAddJob job = new TorrentAddJob((AddTorrentActivity) this.fileName, (TorrentStatusState) this.torrentName, (Context) this.storage, (FileSelectionState) this.service, completion, 2);
                // basePath carries the received scope into v().
                job.basePath = obj;
                return job;
            }
            default: {
                // Any variant from 3 up, or below 0, is rebuilt as 3.
                TorrentAddJob job = new TorrentAddJob((TorrentRecord) this.fileName, (TorrentStore) this.torrentName, (StorageProvider) this.storage, (TorrentImporter) this.service, completion, 3);
                job.basePath = obj;
                return job;
            }
    // TorrentAddJob.java, first-commit lines 146-190
            case 1: {
                TorrentItem item;
                String value;
                zz2 fileSelection;
                item = (TorrentItem) this.storage;
                CompatHelper.rethrowWrapped(it);
                fileSelection = (zz2) this.service;
                int flags = AddTorrentActivity.DEFAULT_FLAGS;
                // A non-null selection value picks basePath. Otherwise fileName is used, falling
                // back to torrentName when fileName is null; torrentName may itself be null.
                if (fileSelection.getValue() != null) {
                    value = (String) this.basePath;
                } else {
                    value = (String) this.fileName;
                    if (value == null) {
                        value = (String) this.torrentName;
                    }
                }
                item.setValue(value);
                return oi3.a;
            }
            case 2: {
                TorrentItem scope;
                AddTorrentActivity addTorrentActivity;
                TorrentStatusState torrentStatusState;
                scope = (TorrentItem) this.basePath;
                CompatHelper.rethrowWrapped(it);
                addTorrentActivity = (AddTorrentActivity) this.fileName;
                torrentStatusState = (TorrentStatusState) this.torrentName;
                // Starts two tasks in the received scope, the link task first and then the resume
                // coroutine, sharing activity, state and context.
                CoroutineLauncher.launch(scope, null, new TorrentLinkTask(addTorrentActivity, torrentStatusState, scope, (Context) this.storage, null, 3), 3);
                CoroutineLauncher.launch(scope, null, new ActivityResumeCoroutine(addTorrentActivity, torrentStatusState, (FileSelectionState) this.service, scope, (Context) this.storage, null, 1), 3);
                return oi3.a;
            }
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
