package unnamed

import android.content.Intent
import com.welvano.flud.ActivityTorrentStatus
import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 0 opens the torrent's details; any other kind toggles its checked state in the selection.
 */
class TorrentItemAction(val kind: Int, val torrentHash: String, val activity: MainActivity) : suspend (TorrentDownloaderService) -> Unit {
    override suspend fun invoke(service: TorrentDownloaderService) {
        when (kind) {
            0 -> {
                // A torrent no longer held by the service is ignored, with no refresh or
                // navigation.
                if (!withContext(Dispatchers.IO) { service.hasTorrent(torrentHash) }) return
                activity.getViewModel().refreshSignal.emit(Unit)
                if (activity.preferenceStore != null) {
                    // Two-pane layout: let the activity show the details itself
                    activity.dispatchEffect(ActivityEffect(activity, null, 1) as Function2<*, *, *>)
                } else {
                    val intent = Intent(activity, ActivityTorrentStatus::class.java)
                    intent.putExtra("p_sha1", torrentHash)
                    activity.startActivity(intent)
                }
            }
            else -> {
                service.libtorrent.toggleTorrentChecked(torrentHash)
                activity.getViewModel().refreshSignal.emit(Unit)
                // Unchecking the last checked torrent ends selection mode.
                if (service.libtorrent.checkedTorrentsCount == 0) {
                    activity.showUpNavigation(); activity.getViewModel().savedStateHandle["listMode"] = SelectionMode.MODE_NORMAL
                }
            }
        }
    }
}
