package unnamed

import com.welvano.flud.MainActivity
import com.welvano.flud.TorrentDownloaderService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The torrent list activity's effects on the bound service (BaseActivity.dispatchEffect), by kind:
 * 2 (the up navigation is shown, or a long press starts multi-select: the torrents' checks
 * changed) asks the list view model to read the list again. On wide screens the details pane
 * beside the list: 0 (the list changed) reads the pane's torrent again, and while the service no
 * longer holds it (removed) the first torrent becomes the pane's, as after the initial load
 * (BigTorrentCoroutine 6); 1 (a torrent was selected, MainActivity.onTorrentSelected) reads it again.
 */
class ActivityEffect(private val activity: MainActivity, continuation: Continuation<*>?, private val kind: Int) :
    suspend (TorrentDownloaderService) -> Unit {
    override suspend fun invoke(service: TorrentDownloaderService) {
        if (kind == 2) {
            activity.getViewModel().refreshSignal.emit(Unit)
            return
        }
        val store = activity.preferenceStore ?: return
        val hash = store.hash.value
        if (kind == 0 && hash != null && !withContext(Dispatchers.IO) { service.hasTorrent(hash) }) {
            val first = service.getLibtorrent().getSha1(0)
            if (first != null) store.setTorrent(first) else store.hash.value = null
            return
        }
        store.refreshEvents.emit(Unit)
    }
}
