/*
 * Room access to t_torrents that keeps a download queue in queue_no among rows with state 1, while
 * rows set to state 2 get queue_no -1 and a finish time. Adding, reordering, finishing and
 * un-finishing each run as one transaction that reads current queue numbers and then writes new
 * ones, so two such changes cannot mix their reads and writes.
 */
package com.welvano.flud.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.welvano.flud.database.entities.TorrentDatabaseInfo

import java.util.Date

@Dao
abstract class TorrentDao {

    /**
     * Rows with a null f_timestamp sort by queue_no and the others by f_timestamp, all through one
     * sort key.
     */
    @Query("SELECT * FROM t_torrents ORDER BY CASE WHEN f_timestamp IS NULL THEN queue_no ELSE f_timestamp END")
    abstract fun getAllTorrents(): Array<TorrentDatabaseInfo>

    /**
     * Null when no row has this hash.
     */
    @Query("SELECT * FROM t_torrents WHERE sha1 = :sha1")
    abstract fun getTorrent(sha1: String): TorrentDatabaseInfo?

    @Query("SELECT * FROM t_torrents WHERE state = 1 ORDER BY queue_no DESC LIMIT 1")
    abstract fun getTorrentWithMaxQueueNumber(): TorrentDatabaseInfo?

    @Query("UPDATE t_torrents SET queue_no = queue_no + 1 WHERE state = 1")
    abstract fun incrementQueueNumbers()

    /**
     * Forces the new row to queued state 1 with no finish time and the current add time, then puts
     * it first or last in the queue before inserting it.
     */
    @Transaction
    open fun addNewTorrent(torrent: TorrentDatabaseInfo, queueToTop: Boolean): Long {
        torrent.state = 1
        torrent.finishedTimestamp = null
        torrent.addedTimestamp = Date()
        // The torrent is not inserted yet, so the increment moves only existing queued rows:
        // numbers 0, 1, 2 become 1, 2, 3 and the new row takes 0.
        if (queueToTop) {
            torrent.queueNumber = 0
            incrementQueueNumbers()
        } else {
            // Otherwise the new row goes one past the highest queued number, so a max of 4 gives
            // 5; an empty queue or a null number gives 0.
            val tibQueue = getTorrentWithMaxQueueNumber()
            var queueNo = 0
            if (tibQueue != null) {
                if (tibQueue.queueNumber is Int) {
                    queueNo = tibQueue.queueNumber?.inc() ?: 0
                }
            }
            torrent.queueNumber = queueNo
        }
        return insertTorrentInner(torrent)
    }

    @Query("SELECT * FROM t_torrents WHERE queue_no < :queueNo AND state = 1 ORDER BY queue_no DESC LIMIT 1")
    abstract fun getTorrentAbove(queueNo: Int): TorrentDatabaseInfo?

    @Query("SELECT * FROM t_torrents WHERE queue_no > :queueNo AND state = 1 ORDER BY queue_no ASC LIMIT 1")
    abstract fun getTorrentBelow(queueNo: Int): TorrentDatabaseInfo?

    @Transaction
    open fun queueDown(sha1: String) {
        val tib = getTorrent(sha1)
        if (tib != null) {
            // A null queue number counts as 0 for the lookup and is saved only if a swap happens.
            val currentQNo: Int = tib.queueNumber ?: 0
            tib.queueNumber = currentQNo
            val other = getTorrentBelow(currentQNo)
            if (other != null) {
                // swap queue positions with the next queued torrent
                tib.queueNumber = other.queueNumber
                other.queueNumber = currentQNo
                // Both rows are written in this transaction; with this torrent at 2 and the next
                // one at 5 they trade to 5 and 2, and any gaps in the numbering stay.
                updateTorrent(tib)
                updateTorrent(other)
            }
        }
    }

    /**
     * Mirror of queueDown: swaps with the nearest lower queue number, so a torrent already at the
     * top stays where it is.
     */
    @Transaction
    open fun queueUp(sha1: String) {
        val tib = getTorrent(sha1)
        if (tib != null) {
            val currentQNo: Int = tib.queueNumber ?: 0
            tib.queueNumber = currentQNo
            val other = getTorrentAbove(currentQNo)
            if (other != null) {
                // swap queue positions with the previous queued torrent
                tib.queueNumber = other.queueNumber
                other.queueNumber = currentQNo
                updateTorrent(tib)
                updateTorrent(other)
            }
        }
    }

    @Transaction
    open fun unFinishTorrent(sha1: String) {
        val maxQnTib = getTorrentWithMaxQueueNumber()
        val tib = getTorrent(sha1)
        if (tib != null) {
            tib.state = 1
            tib.finishedTimestamp = null
            // A torrent that already holds the highest queued number keeps it; any other goes
            // after the current last, so a max of 7 gives 8, and an empty queue gives 0.
            if (maxQnTib == null || maxQnTib.id != tib.id) {
                val qn = maxQnTib?.queueNumber
                tib.queueNumber = if (qn != null) qn.inc() else 0
            }
            updateTorrent(tib)
        }
    }

    @Transaction
    open fun updateTorrentState(sha1: String, state: Byte) {
        // State 1 re-queues through unFinishTorrent. Any other value stores state 2, queue_no -1
        // and the current time, which takes the row out of every state = 1 query used by the queue
        // methods.
        if (state == 1.toByte()) {
            unFinishTorrent(sha1)
        } else {
            val tib = getTorrent(sha1)
            if (tib != null) {
                tib.state = 2
                tib.queueNumber = -1
                tib.finishedTimestamp = Date()
                updateTorrent(tib)
            }
        }
    }

    /** Runs the block in one transaction (TorrentDaoCoroutine's read and write of the paused flag). */
    @Transaction
    open fun inTransaction(block: Runnable) {
        block.run()
    }

    @Update
    abstract fun updateTorrent(torrent: TorrentDatabaseInfo)

    @Insert
    abstract fun insertTorrentInner(torrent: TorrentDatabaseInfo): Long

    /**
     * Other rows keep their queue numbers after the delete, so a gap can remain; queueUp and
     * queueDown look for the nearest number rather than the next integer.
     */
    @Query("DELETE FROM t_torrents WHERE sha1 = :sha1")
    abstract fun removeTorrent(sha1: String)
}
