package unnamed

import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService
import com.welvano.libtorrent.SmallTorrentStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A torrent list row's pause/resume control (BaseActivity.dispatchEffect), by kind: 0 pauses the
 * torrent, 1 resumes it; the engine's alerts are taken in and the screens read the list again.
 */
class TorrentStatusAction(private val status: SmallTorrentStatus, private val activity: MainActivity, continuation: Continuation<*>?,
    private val kind: Int) : suspend (TorrentDownloaderService) -> Unit {
    override suspend fun invoke(service: TorrentDownloaderService) {
        val hash = status.hash ?: return
        withContext(Dispatchers.IO) {
            if (kind == 0) service.libtorrent.pauseTorrent(hash) else service.libtorrent.resumeTorrent(hash)
            service.libtorrent.processPendingAlerts()
            service.requestRefresh()
        }
    }
}
