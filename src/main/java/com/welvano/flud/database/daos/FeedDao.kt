/*
 * Room data access for feeds in t_feeds and their entries in t_feed_entries: plain reads, inserts,
 * updates and deletes, plus cleanAndInsert, which swaps a feed's whole entry list in one
 * transaction.
 */
package com.welvano.flud.database.daos

import android.database.sqlite.SQLiteException

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.welvano.flud.database.entities.FeedDatabaseInfo
import com.welvano.flud.database.entities.FeedItem

import kotlinx.coroutines.flow.Flow

@Dao
abstract class FeedDao {
    @Query("SELECT * FROM t_feeds")
    abstract fun getAllFeeds(): Array<FeedDatabaseInfo>

    /**
     * Emits the feeds again whenever t_feeds changes.
     */
    @Query("SELECT * FROM t_feeds")
    abstract fun getAll(): Flow<List<FeedDatabaseInfo>>

    /**
     * Returns null when no feed has this link; the unique feed_link index allows at most one
     * match.
     */
    @Query("SELECT * FROM t_feeds WHERE feed_link = :url")
    abstract fun getFeed(url: String): FeedDatabaseInfo?

    @Insert
    abstract fun insertFeed(feed: FeedDatabaseInfo): Long

    /**
     * Matches on the primary key and returns the count of rows changed, 0 when no row has this
     * feed's id.
     */
    @Update
    abstract fun updateFeed(feed: FeedDatabaseInfo): Int

    @Delete
    abstract fun removeFeed(feed: FeedDatabaseInfo)

    @Query("SELECT * FROM t_feed_entries WHERE feed_id = :feedId")
    abstract fun getFeedItems(feedId: Long): Array<FeedItem>

    @Insert
    abstract fun insertFeedItem(feedItem: FeedItem): Long

    @Query("DELETE FROM t_feed_entries WHERE feed_id = :feedId")
    abstract fun removeFeedItems(feedId: Long)

    /**
     * Deleting and re-inserting in one transaction lets readers see either the old entries or the
     * new ones. A failing insert drops only that item, so items with uris a, a, b leave two rows.
     */
    @Transaction
    open fun cleanAndInsert(feedId: Long, feedItems: List<FeedItem>) {
        removeFeedItems(feedId)
        for (feedItem in feedItems) {
            try {
                insertFeedItem(feedItem)
            } catch (e: SQLiteException) {
                // feed item with the same uri already exists. Skip it
                continue
            }
        }
    }
}
