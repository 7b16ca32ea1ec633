/*
 * A suspend block that pushes one changed setting into a TorrentDownloaderService, with the key in
 * value and the integer in number. invoke() takes the service and a continuation, has create()
 * build a fresh applier of the same case with the service stored in target, and runs its
 * invokeSuspend directly. Cases 0 and 1 both call applyListenPort with the key and number. Any
 * other case switches on the key string to set transfer rates, active-torrent limits, feed
 * refresh, the battery limit or the feed cleanup schedule.
 */
package unnamed;

import com.welvano.flud.TorrentDownloaderService;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ServiceSettingApplier extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Null on instances from the constructor; create() sets it on the copy it returns, and
     * invokeSuspend casts it to TorrentDownloaderService.
     */
    public Object target;
    /**
     * create() keeps 0 and 1 and turns every other index into 2, which invokeSuspend treats as the
     * key switch.
     */
    public final int caseIndex;
    public final String value;
    public final int number;

    public ServiceSettingApplier(String value, int number, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.value = value;
        this.number = number;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) object;
        Continuation continuation = (Continuation) object2;
        switch (this.caseIndex) {
            case 0: {
                ((ServiceSettingApplier) this.create(torrentDownloaderService, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((ServiceSettingApplier) this.create(torrentDownloaderService, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((ServiceSettingApplier) this.create(torrentDownloaderService, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object target, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                // Each call builds a new applier with the same value and number, leaving this
                // object's target untouched.
                ServiceSettingApplier applier = new ServiceSettingApplier(this.value, this.number, continuation, 0);
                applier.target = target;
                return applier;
            }
            case 1: {
                ServiceSettingApplier applier = new ServiceSettingApplier(this.value, this.number, continuation, 1);
                applier.target = target;
                return applier;
            }
            default: {
                ServiceSettingApplier applier = new ServiceSettingApplier(this.value, this.number, continuation, 2);
                applier.target = target;
                return applier;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TorrentDownloaderService torrentDownloaderService = (TorrentDownloaderService) this.target;
        String key = this.value;
        int n = this.number;
        switch (this.caseIndex) {
            case 0: {
                // The incoming result passes through throwOnFailure before the service is touched.
                ResultKt.throwOnFailure(result);
                torrentDownloaderService.applyListenPort(key, n);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                torrentDownloaderService.applyListenPort(key, n);
                return Unit.INSTANCE;
            }
        }

        ResultKt.throwOnFailure(result);
        // A key not listed here changes nothing and still returns Unit.
        switch (key) {
            case "feed_refresh_interval":
                torrentDownloaderService.scheduleFeedRefresh(n);
                break;
            case "max_upload_rate":
                // The number is multiplied by 1024 before reaching libtorrent, e.g. 50 becomes
                // 51200; the download rate is scaled the same way.
                torrentDownloaderService.getLibtorrent().setMaxUploadRate(n * 1024);
                break;
            case "max_download_rate":
                torrentDownloaderService.getLibtorrent().setMaxDownloadRate(n * 1024);
                break;
            case "battery_level_limit":
                // This key ignores number; applyBatteryLimit takes no argument.
                torrentDownloaderService.applyBatteryLimit();
                break;
            case "max_active":
                torrentDownloaderService.getLibtorrent().setMaxActiveTorrents(n);
                break;
            case "max_active_downloads":
                torrentDownloaderService.getLibtorrent().setMaxActiveDownloads(n);
                break;
            case "max_active_uploads":
                torrentDownloaderService.getLibtorrent().setMaxActiveUploads(n);
                break;
            case "feed_clean_interval": {
                // Replace the running cleanup schedule with one using the new interval in days.
                Future cleaner = torrentDownloaderService.secondaryFuture;
                if (cleaner != null) {
                    // cancel(false) lets a cleanup run already in progress finish instead of
                    // interrupting it.
                    cleaner.cancel(false);
                }
                // The new future is stored so the next change to this key can cancel it.
                torrentDownloaderService.secondaryFuture = CoroutineLauncher.scheduleRepeating(
                        torrentDownloaderService.scheduler, torrentDownloaderService.feedCleanTask, n, TimeUnit.DAYS);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
