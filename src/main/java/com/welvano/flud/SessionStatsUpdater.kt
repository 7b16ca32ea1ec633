/*
 * Rebuilds the session status in the view model's flow from the service's libtorrent session
 * status whenever a signal arrives. Session totals are the current payload counters minus the
 * service's session base counters. All-time totals add the traffic since the service's last
 * recorded payload counters to totals stored in shared preferences. A missing service leaves the
 * flow as it was, while a missing session status sets it to null.
 */
package com.welvano.flud

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Keeps no state beyond the view model, so each emit reads everything afresh.
 */
class SessionStatsUpdater(holder: SessionStatusActivity.SessionStatusViewModel) : FlowCollector<Unit> {
    private val holder = holder

    /**
     * The Unit value is ignored; each call only marks a refresh.
     */
    override suspend fun emit(value: Unit) {
        // Without a service the signal is dropped and the flow keeps its last value.
        val service = holder.serviceRef.get() ?: return
        // update may run this lambda more than once under concurrent writes, so it rereads
        // libtorrent and preferences on each attempt and must stay free of side effects.
        holder.flow.update {
            val sessionStatus = service.getLibtorrent().sessionStatus
            // Example: session counter 5000, base 1000, last recorded 4000 and stored total 20000
            // give 4000 this session and 21000 all time; a base above the counter gives 0.
            sessionStatus?.let { sr ->
                val prefs = service.getSharedPreferences("session_stats_prefs", 0)
                // Missing keys count as 0; mode 0 is MODE_PRIVATE.
                val allTimeDownloadedPayload =
                    prefs.getLong("downloaded_payload_all_time", 0L)
                val allTimeUploadedPayload =
                    prefs.getLong("uploaded_payload_all_time", 0L)

                // Session deltas are clamped at zero; the all-time totals add the unsaved deltas to the stored values.
                (TorrentDownloaderService.sessionDownloadBase.let {
                    (
                            sr.let {
                                (sr.downloadedPayloadThisSession
                                        - TorrentDownloaderService.sessionDownloadBase)
                            }).coerceAtLeast(0L)
                }).let { sessionDownloaded ->
                    (TorrentDownloaderService.sessionUploadBase.let {
                        (
                                sr.let {
                                    (sr.uploadedPayloadThisSession
                                            - TorrentDownloaderService.sessionUploadBase)
                                }).coerceAtLeast(0L)
                    }).let { sessionUploaded ->
                        (TorrentDownloaderService.lastDownloadedPayload.let {
                            (
                                    sr.let {
                                        (sr.downloadedPayloadThisSession
                                                - TorrentDownloaderService.lastDownloadedPayload)
                                    }).coerceAtLeast(0L)
                        }).let { deltaDownloaded ->
                            (TorrentDownloaderService.lastUploadedPayload.let {
                                (
                                        sr.let {
                                            (sr.uploadedPayloadThisSession
                                                    - TorrentDownloaderService.lastUploadedPayload)
                                        }).coerceAtLeast(0L)
                            }).let { deltaUploaded ->
                                sr
                                    .copy(
                                        downloadedPayloadThisSession = sessionDownloaded,
                                        uploadedPayloadThisSession = sessionUploaded,
                                        downloadedPayloadAllTime = (
                                                allTimeDownloadedPayload
                                                        + deltaDownloaded
                                                ),
                                        uploadedPayloadAllTime = (
                                                allTimeUploadedPayload
                                                        + deltaUploaded
                                                )
                                    )
                            }
                        }
                    }
                }
            }
        }
    }
}
