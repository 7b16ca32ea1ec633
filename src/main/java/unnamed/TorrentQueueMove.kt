@file:JvmName("TorrentQueueMove")

package unnamed

import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService
import com.welvano.libtorrent.SmallTorrentStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A torrent list row's queue arrows while the queue is edited (TorrentStatusAction's queue kinds,
 * MainActivityAction 7 and 8): 0 moves the torrent one place up the queue, 1 one place down, in
 * the engine and the database; the list is read again.
 */
suspend fun moveInQueue(status: SmallTorrentStatus, activity: MainActivity, kind: Int, service: TorrentDownloaderService) {
    val hash = status.hash ?: return
    withContext(Dispatchers.IO) {
        if (kind == 0) service.queueUp(hash) else service.queueDown(hash)
    }
    activity.getViewModel().refreshSignal.emit(Unit)
}
