/*
 * Suspending block with three runnable variants that share five untyped fields. g copies the
 * instance through t, passing on the scope or ProduceStateScope, then runs v with Unit; v rethrows
 * a failed result and then does the variant's work. Only variants 0, 1 and 2 are handled: for any
 * other value, g, t and v each throw IllegalStateException. Variant 0 returns the save result
 * through g, while variants 1 and 2 return Unit from g whatever v yields.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.State;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.storage.StorageInterface;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body with four variants. Variant 0 saves a torrent file to storage, 1 picks a name for
 * an item, 2 starts two activity tasks, and 3 or above starts a store task and a save task. Fields
 * are untyped so each variant can reuse them for different objects. In the build are variant 0 (a
 * torrent's details' save .torrent) and the add screen's (1 its file page's message, 2 its details
 * page's free space); the others are in TorrentAddJobCases.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TorrentAddJob extends e33 {
    // Selects which of the bodies below this instance runs.
    public final int variant;
    // Variants 0 and 1 use it as a directory or name string; in variant 2, t overwrites it with
    // the ProduceStateScope, which is why it is not final.
    public Object basePath;
    public final Object fileName;
    // StorageInterface for variant 0 and Context for variant 2; for variant 1 it is the
    // ProduceStateScope that t stores here.
    public Object storage;
    public final Object torrentName;
    // Holds the TorrentDownloaderService, the file-selection State or the PagerState, depending on
    // the variant.
    public final Object service;

    // Variant 0 constructor; storage and service must be non-null when v runs, because v calls
    // methods on both directly.
    public TorrentAddJob(String str, String fileName, StorageInterface storageInterface, TorrentDownloaderService torrentDownloaderService, String torrentName, Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.basePath = str;
        this.fileName = fileName;
        this.storage = storageInterface;
        this.service = torrentDownloaderService;
        this.torrentName = torrentName;
    }

    // Variant 1 constructor; storage stays null until t sets it, so v can only run on a copy made
    // by t.
    public TorrentAddJob(String str, String fileName, String torrentName, State fileSelection, Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.basePath = str;
        this.fileName = fileName;
        this.torrentName = torrentName;
        this.service = fileSelection;
    }

    // Generic constructor used for variant 2, with argument order activity, loaded state, context,
    // pager. Any other i is accepted here but fails later in g, t or v.
    public TorrentAddJob(Object obj, Object obj2, Object obj3, Object obj4, Continuation completion, int i) {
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
                Object scope = p1;
                Continuation completion = (Continuation) p2;
                Unit result = Unit.INSTANCE;
                TorrentAddJob job = (TorrentAddJob) this.t(completion, scope);
                // Unlike cases 1 and 2, the value from v (the saveTorrentFile result) is passed
                // back to the caller.
                return job.v(result);
            }
            case 1: {
                ProduceStateScope item = (ProduceStateScope) p1;
                Continuation completion = (Continuation) p2;
                Unit result = Unit.INSTANCE;
                TorrentAddJob job = (TorrentAddJob) this.t(completion, item);
                job.v(result);
                return result;
            }
            case 2: {
                ProduceStateScope item = (ProduceStateScope) p1;
                Continuation completion = (Continuation) p2;
                Unit result = Unit.INSTANCE;
                TorrentAddJob job = (TorrentAddJob) this.t(completion, item);
                job.v(result);
                return result;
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
            case 1: {
                TorrentAddJob job = new TorrentAddJob((String) this.basePath, (String) this.fileName, (String) this.torrentName, (State) this.service, completion);
                // The scope arrives as obj and is kept in storage, where v reads it as the target
                // of setValue.
                job.storage = obj;
                return job;
            }
            case 2: {
                TorrentAddJob job = new TorrentAddJob((AddTorrentActivity) this.fileName, (TorrentStateLoaded) this.torrentName, (Context) this.storage, (PagerState) this.service, completion, 2);
                // Here the scope is kept in basePath; v launches both child coroutines in it.
                job.basePath = obj;
                return job;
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
                ResultKt.throwOnFailure(it);
                path = ComposeKeyValue.concat((String) this.basePath, "/", (String) this.fileName);
                storageInterface = (StorageInterface) this.storage;
                // The remove on path runs before saveTorrentFile, which receives the same storage,
                // name and path.
                storageInterface.remove(path);
                torrentDownloaderService = (TorrentDownloaderService) this.service;
                name = (String) this.torrentName;
                return torrentDownloaderService.getLibtorrent().saveTorrentFile(storageInterface, name, path);
            }
            case 1: {
                ProduceStateScope item;
                String value;
                State fileSelection;
                item = (ProduceStateScope) this.storage;
                ResultKt.throwOnFailure(it);
                fileSelection = (State) this.service;
                int flags = AddTorrentActivity.DEFAULT_FLAGS;
                // Choice order: basePath when the selection State holds any non-null value,
                // otherwise fileName, otherwise torrentName. For example, a null selection, a null
                // fileName and torrentName "movie" sets "movie".
                if (fileSelection.getValue() != null) {
                    value = (String) this.basePath;
                } else {
                    value = (String) this.fileName;
                    if (value == null) {
                        value = (String) this.torrentName;
                    }
                }
                item.setValue(value);
                return Unit.INSTANCE;
            }
            case 2: {
                ProduceStateScope scope;
                AddTorrentActivity addTorrentActivity;
                TorrentStateLoaded torrentStatusState;
                scope = (ProduceStateScope) this.basePath;
                ResultKt.throwOnFailure(it);
                addTorrentActivity = (AddTorrentActivity) this.fileName;
                torrentStatusState = (TorrentStateLoaded) this.torrentName;
                // v returns Unit right after the two launch calls; the second one runs
                // activityResumeCoroutine with variant 1, the pager from service and the same
                // scope and context.
                CoroutineLauncher.launch(scope, null, new TorrentLinkTask(addTorrentActivity, torrentStatusState, scope, (Context) this.storage, null, 3), 3);
                CoroutineLauncher.launch(scope, null, (Function2) (s, c) -> ActivityResumeCoroutineKt.activityResumeCoroutine(addTorrentActivity, torrentStatusState, (PagerState) this.service, scope, (Context) this.storage, 1, (Continuation) c), 3);
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("variant " + this.variant + " is in TorrentAddJobCases");
    }
}
