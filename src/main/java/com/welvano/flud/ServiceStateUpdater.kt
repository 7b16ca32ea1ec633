package com.welvano.flud

import kotlinx.coroutines.flow.update
import java.util.Date

internal suspend fun TorrentDownloaderService.ServiceStateUpdater(id: Int, viewModel: FeedsMainActivity.FeedsViewModel) {
    val result = getFeedStatus(id)
    // A null result (no feed at id) sets feedContent to null. Items are copied into a new list.
    viewModel.feedContent.update {
        result?.let { r ->
            FeedContent(r.items.toList(), r.url, r.lastUpdated as Date?)
        }
    }
}
