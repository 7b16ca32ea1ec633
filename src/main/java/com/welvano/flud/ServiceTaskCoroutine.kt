package com.welvano.flud

internal suspend fun TorrentDownloaderService.ServiceTaskCoroutine(slot: Int) {
    // If feedManager is null, no fetch runs and this returns quietly.
    TorrentDownloaderService.feedManager?.updateFeed(slot)
}
