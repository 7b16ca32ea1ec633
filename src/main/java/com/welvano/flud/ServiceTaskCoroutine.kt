package com.welvano.flud

internal suspend fun TorrentDownloaderService.ServiceTaskCoroutine(slot: Int) {
    // If feedUpdater is null, no sync runs and this returns quietly.
    TorrentDownloaderService.feedUpdater?.syncEntries(slot)
}
