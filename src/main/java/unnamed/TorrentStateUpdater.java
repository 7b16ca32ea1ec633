package unnamed;

import com.welvano.flud.TorrentDownloaderService;

import java.util.concurrent.ScheduledExecutorService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One suspend lambda serving three cases by caseIndex: 0 and 1 rewrite a flag map held in a flow,
 * any other value submits a WatchDirectoryTask. In the build is the last (the watched folder's
 * settings, applied by the service); cases 0 and 1 (the add screen's file filter) are in
 * TorrentStateUpdaterCases.
 */
public final class TorrentStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public Object receiver;
    public final Object key;
    public final boolean flag;

    /**
     * Used for the service case; receiver stays unset here until create assigns it.
     */
    public TorrentStateUpdater(boolean isLooping, String accessToken, Continuation stateSetter) {
        super(2, stateSetter);
        this.caseIndex = 2;
        this.flag = isLooping;
        this.key = accessToken;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with unit, so no
        // state carries over between calls.
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            default:
                ((TorrentStateUpdater) create((TorrentDownloaderService) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Cases 0 and 1 keep the captured receiver and ignore obj; only the service case binds obj as
     * its receiver.
     */
    @Override
    public final Continuation create(Object obj, Continuation stateSetter) {
        switch (this.caseIndex) {
            default:
                TorrentStateUpdater torrentStateUpdater = new TorrentStateUpdater(this.flag, (String) this.key, stateSetter);
                torrentStateUpdater.receiver = obj;
                return torrentStateUpdater;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.key;
        boolean z = this.flag;
        switch (caseIndex) {
            default:
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.receiver;
                ResultKt.throwOnFailure(obj);
                String str = (String) obj2;
                // These getClass calls throw NullPointerException on a null service or path before
                // anything is submitted.
                torrentDownloaderService.getClass();
                str.getClass();
                ScheduledExecutorService delegatingExecutorService = torrentDownloaderService.workerExecutor;
                // With no executor the task is not submitted and the call still returns unit.
                if (delegatingExecutorService != null) {
                    delegatingExecutorService.submit(new WatchDirectoryTask(z, torrentDownloaderService, str));
                }
                return unit;
        }
    }
}
