// The parts of TorrentDaoCoroutine.kt (the service's database coroutine) that do not compile: its
// queue transactions (ids 1, 6 and the others: TorrentDaoTransaction blocks 2, 0, 1 in Room's
// withTransaction) and its statement (id 4: HashStatement 8), which exist nowhere, and which DAO
// method each runs is not in the tree; nothing launches those ids (the service runs the built
// TorrentDao's queueUp/queueDown itself). Moved out as they are while removal and the paused flag
// are in the build. Kept out of the build (README).
// TorrentDaoCoroutine.kt, the ids
            1 -> runTransaction(infoHash, 2)

            4 -> runQuery(infoHash)

            6 -> runTransaction(infoHash, 0)

            else -> runTransaction(infoHash, 1)
// TorrentDaoCoroutine.kt, the transaction and the statement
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

