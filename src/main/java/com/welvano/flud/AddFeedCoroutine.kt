package com.welvano.flud

import android.os.Bundle
import android.widget.Toast
import com.welvano.flud.analytics.FludAnalytics
import com.welvano.flud.paid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TorrentDownloaderService.AddFeedCoroutine(url: String, name: String, autoDownload: Boolean, category: String, regex: String) {
    val added = addOrUpdateFeed(url, name, autoDownload, category, regex)
    FludAnalytics().logEvent(
        "add_feed",
        Bundle().apply {
            // already_exists is the inverse of added. It is logged whether or not the add
            // succeeded.
            putBoolean("already_exists", (added).not())
            putBoolean("auto_download", autoDownload)
            putString("regex", regex)
        })
    // The toast appears only when addOrUpdateFeed returns false (on the main thread: the feed is
    // added from the service's IO scope).
    if (!added) {
        withContext(Dispatchers.Main) { Toast.makeText(application, R.string.feed_exists, Toast.LENGTH_LONG).show() }
    }
}
