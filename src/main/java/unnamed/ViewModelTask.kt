package unnamed

import com.welvano.flud.TorrentDownloaderService
import com.welvano.libtorrent.SmallTorrentStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The torrent list view model's coroutines, by kind: 1 reads the torrent list again on every
 * refreshSignal, 3 reads it after the service's list changed, 5 once a service is bound.
 */
class ViewModelTask(private val viewModel: TorrentListViewModel, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            viewModel.refreshSignal.collect { readTorrentList() }
        } else {
            readTorrentList()
        }
    }

    /**
     * The engine's list from the bound service, read only once the session is set up (as
     * BackgroundAction kind 8 reads it). With no service or no session yet, the list stays as it is.
     */
    private suspend fun readTorrentList() {
        val service = viewModel.serviceRef.get() ?: return
        val list: Array<SmallTorrentStatus>? = withContext(Dispatchers.IO) {
            if (TorrentDownloaderService.debugLogging) service.libtorrent.torrentListStatus else null
        }
        if (list != null) {
            viewModel.torrentListState.value = list.asList()
        }
    }
}
