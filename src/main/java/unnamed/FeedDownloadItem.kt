package unnamed

import com.welvano.flud.database.entities.FeedDatabaseInfo
import com.welvano.libtorrent.SmallFeedStatus

/** A stored feed with its fetch status in the service's feed manager (a row of the feed list). */
data class FeedDownloadItem(val feed: FeedDatabaseInfo, val status: SmallFeedStatus)
