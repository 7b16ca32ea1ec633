package unnamed

import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService
import kotlin.coroutines.Continuation

/**
 * The torrent list activity's effects on the bound service (BaseActivity.dispatchEffect), by kind:
 * 2 (the up navigation is shown, or a long press starts multi-select: the torrents' checks
 * changed) asks the list view model to read the list again. Kinds 0 (the list changed), 1 (a
 * torrent was selected) and 6 (after the initial load, case 6 of BigTorrentCoroutine: the first
 * torrent becomes the pane's one) act on the details pane beside the list, which is not in the
 * build (BigTorrentCoroutine, the pane's coroutines, with it): they end at once.
 */
class ActivityEffect(private val activity: MainActivity, continuation: Continuation<*>?, private val kind: Int) :
    suspend (TorrentDownloaderService) -> Unit {
    override suspend fun invoke(service: TorrentDownloaderService) {
        if (kind == 2) {
            activity.getViewModel().refreshSignal.emit(Unit)
        }
    }
}
