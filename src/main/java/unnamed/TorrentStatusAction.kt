package unnamed

import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService
import com.welvano.libtorrent.SmallTorrentStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A torrent list row's queue arrows while the queue is edited (MainActivityAction 7 and 8,
 * BaseActivity.dispatchEffect), by kind: 0 moves the torrent one place up the queue, 1 one place
 * down, in the engine and the database; the list is read again.
 */
class TorrentStatusAction(private val status: SmallTorrentStatus, private val activity: MainActivity, continuation: Continuation<*>?,
    private val kind: Int) : suspend (TorrentDownloaderService) -> Unit {
    override suspend fun invoke(service: TorrentDownloaderService) {
        val hash = status.hash ?: return
        withContext(Dispatchers.IO) {
            if (kind == 0) service.queueUp(hash) else service.queueDown(hash)
        }
        activity.getViewModel().refreshSignal.emit(Unit)
    }
}
