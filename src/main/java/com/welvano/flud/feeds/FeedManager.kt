/*
 * Keeps an in-memory list of feeds built from stored feed rows and lets callers address them by
 * list position. Status reads combine that in-memory state with items loaded through feedDao.
 * Refreshes run on a four-thread pool: fetched entries are inserted through feedDao under a lock
 * on it, and only the items that received a positive id are passed to onFeedUpdatedListener. A
 * failed fetch of an http feed is retried once over https when that address answers 200, and that
 * changes the stored link and the in-memory url. destroy empties the list and shuts the pool down.
 */
package com.welvano.flud.feeds

import android.database.sqlite.SQLiteException
import androidx.annotation.UiThread
import com.welvano.flud.database.daos.FeedDao
import com.welvano.flud.database.entities.FeedDatabaseInfo
import com.welvano.flud.database.entities.FeedItem
import com.welvano.flud.utils.FailFastExecutors
import com.welvano.libtorrent.BigFeedStatus
import com.welvano.libtorrent.SmallFeedStatus
import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

class FeedManager(private val feedDao: FeedDao) {

    companion object {
        val TAG: String = FeedManager::class.java.simpleName
    }

    interface OnFeedUpdatedListener {
        fun onFeedUpdated(url: String, bigFeedStatus: BigFeedStatus)
    }

    /**
     * Every index parameter in this class refers to a position in this list, so removing a feed
     * shifts the index of each later one.
     */
    val feeds = ArrayList<Feed>()
    /**
     * Holds queued refreshes, including the https retry that updateFeed(feed) queues on itself.
     */
    private val mScheduledExecutorService = FailFastExecutors.newScheduledThreadPool(4)
    var onFeedUpdatedListener: OnFeedUpdatedListener? = null

    fun addFeed(feedDatabaseInfo: FeedDatabaseInfo) {
        Log.d(TAG, "addFeed called with = ${feedDatabaseInfo.link}")

        // A row without an id never becomes a feed here.
        feedDatabaseInfo.id?.let {
            val feed = Feed(it, feedDatabaseInfo.link, feedDatabaseInfo.lastUpdated)
            feeds.add(feed)
        }
    }

    @UiThread
    fun cleanFeed(index: Int) {
        // An index at or past the end is ignored.
        if (index >= feedCount) return

        val feed = feeds[index]
        val entries = ArrayList<FeedItem>()
        val rawFeedEntries = feed.entries
        for (rawFeedEntry in rawFeedEntries) {
            with (rawFeedEntry) {
                val feedItem = FeedItem(feed.id, title, link, uri, publishedDate, updatedDate)
                entries.add(feedItem)
            }
        }
        // Stores the feed's current in-memory entries as its items, through the DAO's
        // clean-and-insert call.
        feedDao.cleanAndInsert(feed.id, entries)
    }

    @UiThread
    fun cleanFeeds() {
        Log.d(TAG, "cleanFeeds called")

        for (i in feeds.indices) {
            cleanFeed(i)
        }
    }

    fun destroy() {
        feeds.clear()
        mScheduledExecutorService.shutdown()
    }

    fun getBigFeedStatus(index: Int): BigFeedStatus? {
        if (index >= feedCount) return null

        val feed = feeds[index]
        val feedItems = feedDao.getFeedItems(feed.id)
        // Sorts newest publishedDate first; lists of zero or one item are returned unsorted.
        if (feedItems.size > 1) {
            feedItems.sortByDescending { it.publishedDate }
        }

        return BigFeedStatus(feed.url, feed.isUpdating, feed.lastUpdated, feedItems)
    }

    val feedCount: Int
        get() = feeds.size

    fun getSmallFeedStatus(index: Int): SmallFeedStatus? {
        if (index >= feedCount) return null

        val feed = feeds[index]
        return SmallFeedStatus(feed.url, feed.isUpdating, feed.lastUpdated)
    }

    fun removeFeed(index: Int) {
        if (index >= feedCount) return

        // The feed leaves the list even when no stored row matches its url.
        val feed = feeds.removeAt(index)
        feedDao.getFeed(feed.url)?.let {
            feedDao.removeFeed(it)
        }
    }

    fun updateFeed(index: Int) {
        if (index >= feedCount) return

        val feed = feeds[index]
        // The Feed object is captured rather than the index, so a later removal cannot redirect
        // this task to another feed.
        mScheduledExecutorService.execute {
            updateFeed(feed)
        }
    }

    fun updateFeeds() {
        Log.d(TAG, "updateFeeds called")

        for (i in feeds.indices) {
            updateFeed(i)
        }
    }

    private fun updateFeed(feed: Feed) {
        if (feed.updateFeed()) {
            val entries = feed.entries
            val feedItems = ArrayList<FeedItem>()
            for (rawFeedEntry in entries) {
                with (rawFeedEntry) {
                    val feedItem = FeedItem(feed.id, title, link, uri, publishedDate, updatedDate)
                    feedItems.add(feedItem)
                }
            }

            // Serialises the insert-and-update block among pool threads that refresh at the same
            // time.
            synchronized (feedDao) {
                val newFeedItems = ArrayList<FeedItem>()
                for (feedItem in feedItems) {
                    var insertFlag = false
                    try {
                        val id = feedDao.insertFeedItem(feedItem)
                        // Only a positive id marks an item as new; a SQLiteException is handled
                        // like a non-positive id, for example 5 entries with 2 positive ids give a
                        // status of 2 items.
                        if (id > 0) {
                            feedItem.id = id
                            insertFlag = true
                        }
                    } catch (e: SQLiteException) {}

                    if (insertFlag) {
                        newFeedItems.add(feedItem)
                    }
                }

                feedDao.getFeed(feed.url)?.let { feedInfo ->
                    val bigFeedStatus = BigFeedStatus(feed.url, feed.isUpdating,
                            feed.lastUpdated, newFeedItems.toTypedArray())

                    // The stored row gets the current time, while the status above already carries
                    // the in-memory lastUpdated.
                    feedInfo.lastUpdated = Date()

                    // When the flag is still false, the first successful update only sets it and
                    // notifies no one; later updates do notify.
                    if (feedInfo.migratedFromLibtorrent) {
                        onFeedUpdatedListener?.onFeedUpdated(feed.url, bigFeedStatus)
                    } else {
                        feedInfo.migratedFromLibtorrent = true
                    }

                    feedDao.updateFeed(feedInfo)
                }
            }

        } else {
            // If the feed could not be updated over http, retry it over https
            try {
                val url = URL(feed.url)
                // Only http feeds are retried, so a failed https feed ends here.
                if (url.protocol == "http") {
                    // Replaces every occurrence of "http:" in the url string, not just the scheme.
                    val url2 = URL(feed.url.replace("http:", "https:"))
                    val conn = url2.openConnection() as HttpURLConnection
                    // Reading responseCode sends the request, and only 200 counts as reachable.
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        // If no stored row matches the old url, neither the link nor the in-memory
                        // url changes and no retry is queued.
                        feedDao.getFeed(feed.url)?.let {
                            it.link = url2.toString()
                            feedDao.updateFeed(it)

                            feed.url = url2.toString()
                            mScheduledExecutorService.execute {
                                updateFeed(feed)
                            }
                        }
                    }
                }

            } catch (e: IOException) {
            } catch (e: SQLiteException) {
            }
        }
    }
}
