package unnamed

import com.welvano.flud.TorrentDownloaderService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps a renamed torrent's database row in step (BigTorrentRenameCoroutine launches kind 1): the
 * stored name becomes the new one.
 */
class TorrentNameCoroutine(
    private val service: TorrentDownloaderService,
    private val sha1: String,
    private val name: String,
    private val kind: Int,
) {
    suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val info = service.torrentDao.getTorrent(sha1) ?: return@withContext
            info.name = name
            service.torrentDao.updateTorrent(info)
        }
    }
}
