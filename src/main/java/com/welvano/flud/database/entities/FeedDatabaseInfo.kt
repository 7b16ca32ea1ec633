package com.welvano.flud.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import java.util.Date

@Entity(
    tableName = "t_feeds",
    indices = [Index(name = "feed_link_index", unique = true, value = ["feed_link"])],
)
data class FeedDatabaseInfo (
    @ColumnInfo(name = "feed_name") var name: String?,
    @ColumnInfo(name = "feed_link") @JvmField var link: String,
    @ColumnInfo(name = "feed_auto_download") var autoDownload: Boolean?,
    @ColumnInfo(name = "last_updated") @JvmField var lastUpdated: Date?,
    @ColumnInfo(name = "feed_regex") var regex: String?,
    @ColumnInfo(name = "feed_auto_d_path") var autoDownloadDirectory: String?,
) {
    /**
     * Left null for a new feed so SQLite assigns the key; insertFeed returns the new id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    @JvmField
    var id: Long? = null

    /**
     * Rows that existed before this column read 0, that is false, through the column default,
     * while objects built in code start as true.
     */
    @ColumnInfo(defaultValue = "0")
    var migratedFromLibtorrent: Boolean = true
}
