package unnamed

import com.welvano.flud.TorrentDownloaderService

/**
 * Returns the result awaited from the feed observation.
 */
suspend fun loadFeeds(service: TorrentDownloaderService): Any? {
    return CoroutineChecks.awaitValue(service.feedDao.observeFeeds())
}

suspend fun loadTorrents(service: TorrentDownloaderService): Any? {
    val dao = service.torrentDao
    val database = dao.database
    // The torrent query is run through withTransaction on the DAO's database.
    return ButtonHelper2.withTransaction(TorrentDaoQuery(1, dao), database, true, false)
}
