package unnamed

import android.content.Intent
import com.welvano.flud.ActivityTorrentStatus
import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService

/**
 * Kind 0 opens the torrent's details; any other kind toggles its checked state in the selection.
 */
class TorrentItemAction(val kind: Int, val torrentHash: String, val activity: MainActivity) {
    suspend operator fun invoke(service: TorrentDownloaderService) {
        when (kind) {
            0 -> {
                // A torrent no longer held by the service is ignored, with no refresh or
                // navigation.
                if (!service.hasTorrent(torrentHash)) return
                activity.mainViewModel().refreshRequests.emit(Unit)
                if (activity.detailPane != null) {
                    // Two-pane layout: let the activity show the details itself
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf(service), null, MainActivityTask(activity, null, 9), 3)
                } else {
                    val intent = Intent(activity, ActivityTorrentStatus::class.java)
                    intent.putExtra("p_sha1", torrentHash)
                    activity.statusLauncher.launch(intent)
                }
            }
            else -> {
                service.torrentManager().toggleTorrentChecked(torrentHash)
                activity.mainViewModel().refreshRequests.emit(Unit)
                // Unchecking the last checked torrent ends selection mode.
                if (service.torrentManager().getCheckedTorrentsCount() == 0) {
                    activity.exitSelectionMode()
                }
            }
        }
    }
}
