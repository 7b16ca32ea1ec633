package unnamed;

import com.welvano.flud.TorrentDownloaderService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A service task launched as a coroutine: it runs TorrentServiceTask with the same id on the
 * service's executor (0 and 12 save resume data, 11 tells why the session is paused, 10 rechecks
 * the opened torrent).
 */
public final class ServiceCoroutineTask implements Function2 {
    public final TorrentDownloaderService service;
    public final int taskId;

    public ServiceCoroutineTask(TorrentDownloaderService service, Continuation continuation, int taskId) {
        this.service = service;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineLauncherKt.submitSafely(service.workerExecutor, new TorrentServiceTask(service, taskId));
        return Unit.INSTANCE;
    }
}
