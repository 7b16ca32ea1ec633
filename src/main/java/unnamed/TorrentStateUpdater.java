/*
 * Suspend lambda with two behaviours chosen by caseIndex. Index 0 rewrites the view model's
 * filterState map so that the entry for one PermissionType takes the flag value, retrying with
 * compareAndSet until no concurrent write intervenes. Every other index takes the default path,
 * which submits a WatchDirectoryTask built from the flag, the service and the key string to the
 * service's worker executor when one exists. invoke always creates a fresh copy through create and
 * runs invokeSuspend on it once, returning Unit.
 */
package unnamed;

import com.welvano.flud.TorrentDownloaderService;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One suspend lambda serving three cases by caseIndex: 0 and 1 rewrite a flag map held in a flow,
 * any other value submits a WatchDirectoryTask. In the build are 0 (the add screen's file-kind
 * filter) and the last (the watched folder's settings, applied by the service); case 1 is in
 * TorrentStateUpdaterCases.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TorrentStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 selects the filter update; any other value, including 1, falls through to the default
    // branches in invoke, create and invokeSuspend.
    public final int caseIndex;
    // Holds the view model for index 0. On the default path it stays null until create sets it to
    // the argument, which invokeSuspend then casts to the service.
    public Object receiver;
    public final Object key;
    public final boolean flag;

    // Constructor for index-driven instances; the receiver is the view model and the key is the
    // permission type.
    public TorrentStateUpdater(TorrentDetailViewModel viewModel, PermissionType permissionType, boolean z, Continuation stateSetter, int i) {
        super(2, stateSetter);
        this.caseIndex = i;
        this.receiver = viewModel;
        this.key = permissionType;
        this.flag = z;
    }

    // Always uses index 2; the receiver stays unset until create assigns it.
    public TorrentStateUpdater(boolean isLooping, String accessToken, Continuation stateSetter) {
        super(2, stateSetter);
        this.caseIndex = 2;
        this.flag = isLooping;
        this.key = accessToken;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance with create and runs it with Unit, so no state is shared
        // between calls; the value returned by invokeSuspend is ignored.
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                ((TorrentStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((TorrentStateUpdater) create((TorrentDownloaderService) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation stateSetter) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 ignores obj and copies the view model, key and flag from this instance.
                return new TorrentStateUpdater((TorrentDetailViewModel) this.receiver, (PermissionType) this.key, this.flag, stateSetter, 0);
            default:
                TorrentStateUpdater torrentStateUpdater = new TorrentStateUpdater(this.flag, (String) this.key, stateSetter);
                // The default copy takes its receiver from the argument, so the service comes from
                // the caller of invoke.
                torrentStateUpdater.receiver = obj;
                return torrentStateUpdater;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Map map;
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.key;
        boolean z = this.flag;
        switch (caseIndex) {
            case 0:
                // Rethrows if the lambda was resumed with a failure result, before any state is
                // touched.
                ResultKt.throwOnFailure(obj);
                TorrentDetailViewModel torrentDetailViewModel = (TorrentDetailViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = torrentDetailViewModel.filterState;
                PermissionType permissionType = (PermissionType) obj2;
                // Optimistic update loop: it reads the current value, builds a replacement, and
                // returns only once compareAndSet confirms the flow still holds the value read at
                // the top.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    Map map2 = (Map) value;
                    // The replacement is built from a second read of filterState, while
                    // compareAndSet is checked against the first read held in value.
                    Map map3 = (Map) torrentDetailViewModel.filterState.getValue();
                    // A null map stays null. Otherwise every entry is copied in iteration order
                    // into a LinkedHashMap presized for the same count.
                    if (map3 != null) {
                        map = new LinkedHashMap(MapsKt.mapCapacity(map3.size()));
                        for (Object obj3 : map3.entrySet()) {
                            Object key = ((Map.Entry) obj3).getKey();
                            // Keys are matched by reference, and only the matching entry takes the
                            // flag. For example, {A=false, B=true} with key A and flag true
                            // becomes {A=true, B=true}; a key that is not present adds no entry.
                            map.put(key, ((Map.Entry) obj3).getKey() == permissionType ? z : ((Boolean) ((Map.Entry) obj3).getValue()).booleanValue());
                        }
                    } else {
                        map = null;
                    }
                    if (mutableStateFlow.compareAndSet(value, map)) {
                        return unit;
                    }
                }
            default:
                TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.receiver;
                ResultKt.throwOnFailure(obj);
                String str = (String) obj2;
                // The getClass() calls throw NullPointerException for a null service or key before
                // the executor is read.
                torrentDownloaderService.getClass();
                str.getClass();
                ScheduledExecutorService delegatingExecutorService = torrentDownloaderService.workerExecutor;
                // With no worker executor nothing is submitted and the call still returns Unit.
                // The Future from submit is not kept, so the task's result and failures are not
                // observed here.
                if (delegatingExecutorService != null) {
                    delegatingExecutorService.submit(new WatchDirectoryTask(z, torrentDownloaderService, str));
                }
                return unit;
        }
    }
}
