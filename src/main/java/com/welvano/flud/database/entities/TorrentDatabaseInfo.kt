/*
 * Room entity storing one torrent per row in t_torrents, plus two computed flags that read state
 * together with the finish timestamp.
 */
package com.welvano.flud.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The unique sha1 index lets the table hold at most one row per hash, so inserting a second row
 * with the same sha1 conflicts.
 */
@Entity(
    tableName = "t_torrents",
    indices = [Index(value = ["sha1"], unique = true, name = "sha1_index")]
)
data class TorrentDatabaseInfo (
    @JvmField var name: String,
    @JvmField var state: Byte?,
    @JvmField var isPaused: Boolean?,
    @ColumnInfo(name ="filepath")
    @JvmField var filePath: String,
    @ColumnInfo(name ="savepath")
    @JvmField var savePath: String,
    @JvmField var sha1: String,
    @ColumnInfo(name = "a_timestamp")
    @JvmField var addedTimestamp: Date?,
    @ColumnInfo(name = "f_timestamp")
    @JvmField var finishedTimestamp: Date?,
    @ColumnInfo(name = "queue_no")
    @JvmField var queueNumber: Int?,
    @ColumnInfo(defaultValue = "0")
    @JvmField var firstAndLastPiecesFirst: Boolean,
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name ="_id")
    @JvmField
    var id: Long? = null


    /**
     * True only when state is STATE_FINISHED and finishedTimestamp is set, so a finished state
     * with no timestamp counts as neither finished nor not finished.
     */
    val isFinished: Boolean
        get() = (state != null && state == STATE_FINISHED) && finishedTimestamp != null

    val isNotFinished: Boolean
        get() = (state != null && state == STATE_INCOMPLETE) && finishedTimestamp == null

}
