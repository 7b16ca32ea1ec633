package com.welvano.flud

import com.welvano.flud.database.entities.FeedDatabaseInfo
import com.welvano.flud.database.entities.FeedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.Date

/*
 * The feeds screen's state pieces that FeedsMainActivity.FeedsViewModel and the feed coroutines
 * name; their bodies are not in the tree, so they are written from those callers.
 */

/** The add/edit feed dialog: shown or not, and the feed being edited (null: a new feed). */
data class DialogState @JvmOverloads constructor(val show: Boolean, val feed: FeedDatabaseInfo? = null)

/** A feed item whose link is being added to the service. */
data class PendingDownload(val item: FeedItem)

/** The stored items of the selected feed, newest first, with its link and last fetch. */
data class FeedContent(val items: List<FeedItem>, val title: String, val lastBuildDate: Date?)

/** Each new list of stored feeds pairs the feeds with their fetch status again. */
class FeedsCollector(private val viewModel: FeedsMainActivity.FeedsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        FeedsMainActivity.FeedsViewModel.updateDownloadItems(viewModel)
    }
}

/** A new selected feed index loads that feed's items; no selection clears them. */
class SelectionCollector(private val viewModel: FeedsMainActivity.FeedsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val service = viewModel.serviceRef.get()
        if (value == null || service == null) {
            viewModel.feedContent.update { null }
        } else {
            withContext(Dispatchers.IO) { service.ServiceStateUpdater(value as Int, viewModel) }
        }
    }
}
