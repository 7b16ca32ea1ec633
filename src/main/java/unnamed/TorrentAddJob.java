package unnamed;

import android.content.Context;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.storage.StorageInterface;

/**
 * Coroutine body with four variants. Variant 0 saves a torrent file to storage, 1 picks a name for
 * an item, 2 starts two activity tasks, and 3 or above starts a store task and a save task. Fields
 * are untyped so each variant can reuse them for different objects.
 */
public final class TorrentAddJob extends e33
        implements d21 {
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
    public TorrentAddJob(String str, String fileName, StorageInterface storageInterface, TorrentDownloaderService torrentDownloaderService, String torrentName, StateSetter completion) {
        super(2, completion);
        this.variant = 0;
        this.basePath = str;
        this.fileName = fileName;
        this.storage = storageInterface;
        this.service = torrentDownloaderService;
        this.torrentName = torrentName;
    }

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

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                ContextHolder scope = (ContextHolder) p1;
                StateSetter completion = (StateSetter) p2;
                oi3 result = oi3.a;
                TorrentAddJob job = (TorrentAddJob) this.t(completion, scope);
                return job.v(result);
            }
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
        }
    }

    @Override
    public final StateSetter t(StateSetter completion, Object obj) {
        switch (this.variant) {
            case 0: {
                return new TorrentAddJob((String) this.basePath, (String) this.fileName, (StorageInterface) this.storage, (TorrentDownloaderService) this.service, (String) this.torrentName, completion);
            }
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
        }
    }

    @Override
    public final Object v(Object it) {
        switch (this.variant) {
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
    }
}
