package com.welvano.flud

import kotlinx.coroutines.flow.update
import java.util.Date

internal suspend fun TorrentDownloaderService.ServiceStateUpdater(id: Int, viewModel: FeedsMainActivity.FeedsViewModel) {
    val result = TorrentDownloaderService.feedUpdater?.loadFeedItems(id)
    // A null feedUpdater or a null result sets feedContent to null. Items are copied into a new
    // list.
    viewModel.feedContent.update {
        result?.let { r ->
            FeedContent(r.items.toList(), r.title, r.lastBuildDate as Date)
        }
    }
}
