package unnamed

import android.util.Log
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.database.entities.TorrentDatabaseInfo
import kotlinx.coroutines.CoroutineScope

// The service's database coroutine: removal (0, 2) and the paused flag (3, 5) on the built
// TorrentDao; its queue transactions (1, 6, the other ids) and statement (4) are in
// TorrentDaoCoroutineCases.kt: which DAO method each runs is not in the tree.
internal class TorrentDaoCoroutine(
    private val service: TorrentDownloaderService,
    private val infoHash: String,
    private val switchId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Ids 0 and 2 both delete; the other ids are in TorrentDaoCoroutineCases.kt.
        when (switchId) {

            0 -> runDelete(infoHash)

            2 -> runDelete(infoHash)

            3 -> runSetChecked(infoHash, true)

            5 -> runSetChecked(infoHash, false)
        }
    }

    private suspend fun runDelete(
        hash: String
    ) {
        // Failures are only logged, so the coroutine still completes normally.
        try {
            service.torrentDao.removeTorrent(
                hash,
            )
        } catch (e: Exception) {
            Log.e("TorrentDownloaderService", e.message.toString())
        }
    }

    private suspend fun runSetChecked(
        hash: String,
        value: Boolean
    ) {
        try {
            // In one transaction: the state update a pause also sets off (TorrentDao.updateTorrentState)
            // reads and writes the whole row too, and would otherwise undo the flag.
            service.torrentDao.inTransaction {
                // A hash with no stored row ends the call without any update.
                val torrent: TorrentDatabaseInfo = service.torrentDao.getTorrent(
                    hash
                ) ?: return@inTransaction
                // Case 3 stores true and case 5 stores false.
                torrent.isPaused = value
                service.torrentDao.updateTorrent(
                    torrent
                )
            }
        } catch (e: Exception) {
            // Errors are ignored here.
        }
    }
}
