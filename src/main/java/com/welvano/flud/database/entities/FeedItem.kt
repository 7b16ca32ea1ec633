/*
 * Room entity for one entry of a feed, stored in t_feed_entries and tied to its parent feed
 * through feed_id. Through the cascading foreign key, deleting a feed removes its entries and
 * changing its _id moves them along with it.
 */
package com.welvano.flud.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import java.util.Date

/**
 * The uri index is unique across all feeds, not per feed, though SQLite still lets several rows
 * hold a null uri.
 */
@Entity(
    tableName = "t_feed_entries",
    indices = [
        Index(name = "feed_entry_uri", value = ["uri"], unique = true),
        Index(name = "feed_entry_feed_id_index", value = ["feed_id"]),
    ],
    foreignKeys = [ForeignKey(
        entity = FeedDatabaseInfo::class,
        parentColumns = arrayOf("_id"),
        childColumns = arrayOf("feed_id"),
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE,
    )]
)
data class FeedItem (
    @ColumnInfo(name = "feed_id") var feedId: Long,
    var title: String?,
    var link: String?,
    var uri: String?,
    @ColumnInfo(name = "entry_published_date") var publishedDate: Date?,
    @ColumnInfo(name = "entry_updated_date") var updatedDate: Date?,
) {
    // Null until inserted, so SQLite assigns the key; insertFeedItem returns it.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null
}
