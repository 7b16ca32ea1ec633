package unnamed

import android.util.Log
import com.welvano.flud.TorrentDownloaderService
import kotlinx.coroutines.CoroutineScope

internal class TorrentDaoCoroutine(
    private val service: TorrentDownloaderService,
    private val infoHash: String,
    private val switchId: Int
) {

    suspend fun invoke(scope: CoroutineScope) {
        // Ids 0 and 2 both delete; any id outside 0..6 runs the transaction with block 1.
        when (switchId) {

            0 -> runDelete(infoHash)

            1 -> runTransaction(infoHash, 2)

            2 -> runDelete(infoHash)

            3 -> runSetChecked(infoHash, true)

            4 -> runQuery(infoHash)

            5 -> runSetChecked(infoHash, false)

            6 -> runTransaction(infoHash, 0)

            else -> runTransaction(infoHash, 1)
        }
    }

    private suspend fun runDelete(
        hash: String
    ) {
        // Failures are only logged, so the coroutine still completes normally.
        try {
            service.torrentDao.delete(
                hash,
                2,
            )
        } catch (e: Exception) {
            Log.e("TorrentDownloaderService", e.message)
        }
    }

    private suspend fun runTransaction(
        hash: String,
        blockId: Int
    ) {
        try {
            val dao = service.torrentDao
            inTransaction(
                dao.database,
                TorrentDaoTransaction(dao, hash, null, blockId)
            )
        } catch (e: Exception) {
            Log.e("TorrentDownloaderService", e.message)
        }
    }

    private suspend fun runQuery(
        hash: String
    ) {
        val dao = service.torrentDao
        // No catch here, so a failing statement propagates to the caller.
        performStatement(
            HashStatement(hash, 8),
            dao.database,
            false,
            true
        )
    }

    private suspend fun runSetChecked(
        hash: String,
        value: Boolean
    ) {
        try {
            // A hash with no stored row ends the call without any update.
            val torrent: Torrent = service.torrentDao.find(
                hash
            ) ?: return
            // Case 3 stores true and case 5 stores false.
            torrent.paused = value
            service.torrentDao.update(
                torrent
            )
        } catch (e: Exception) {
            // Errors are ignored here.
        }
    }
}
