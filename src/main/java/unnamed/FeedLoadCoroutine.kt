/*
 * Reads the stored feeds and torrents through the service's DAOs, suspending until each result is
 * ready.
 */
package unnamed

import androidx.room.withTransaction
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.database.FludDatabase
import kotlinx.coroutines.flow.first

suspend fun loadFeeds(service: TorrentDownloaderService): Any? {
    // first() takes the flow's first emission and then stops collecting.
    return service.feedDao.getAll().first()
}

suspend fun loadTorrents(service: TorrentDownloaderService): Any? {
    val dao = service.torrentDao
    val database = FludDatabase.getInstance(service)
    // The torrent query runs inside a Room transaction on the service's database instance.
    return database.withTransaction { dao.getAllTorrents() }
}
