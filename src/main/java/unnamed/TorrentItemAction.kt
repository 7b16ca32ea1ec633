/*
 * Runs an action for one torrent hash against the download service. Kind 0 opens that torrent's
 * details. Every other kind toggles its checked state. Both paths emit a refresh signal on the
 * activity's view model after the service step.
 */
package unnamed

import android.content.Intent
import com.welvano.flud.ActivityTorrentStatus
import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TorrentItemAction(val kind: Int, val torrentHash: String, val activity: MainActivity) : suspend (TorrentDownloaderService) -> Unit {
    /** The form the list's tap (ContentHolder 28) and MainActivity build it in. */
    constructor(torrentHash: String, activity: MainActivity, continuation: Continuation<*>?, kind: Int) : this(kind, torrentHash, activity)

    override suspend fun invoke(service: TorrentDownloaderService) {
        when (kind) {
            0 -> {
                // The lookup runs on the IO dispatcher. An unknown hash ends the action with no
                // refresh and no navigation.
                if (!withContext(Dispatchers.IO) { service.hasTorrent(torrentHash) }) return
                activity.getViewModel().refreshSignal.emit(Unit)
                if (activity.preferenceStore != null) {
                    // Two-pane layout: the details pane beside the list shows it
                    activity.preferenceStore!!.setTorrent(torrentHash)
                } else {
                    // Without a preference store, a separate status activity is started with the
                    // hash under the p_sha1 extra.
                    val intent = Intent(activity, ActivityTorrentStatus::class.java)
                    intent.putExtra("p_sha1", torrentHash)
                    activity.startActivity(intent)
                }
            }
            else -> {
                service.libtorrent.toggleTorrentChecked(torrentHash)
                activity.getViewModel().refreshSignal.emit(Unit)
                // Unchecking the last torrent restores up navigation and puts the list back in
                // normal mode.
                if (service.libtorrent.checkedTorrentsCount == 0) {
                    activity.showUpNavigation(); activity.getViewModel().savedStateHandle["listMode"] = SelectionMode.MODE_NORMAL
                }
            }
        }
    }
}
