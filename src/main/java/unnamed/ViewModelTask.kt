package unnamed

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
     * The engine's list from the bound service, read by BackgroundAction kind 8 off the main
     * thread (with the list shown so far, which it keeps in the first seconds while torrents check
     * their resume data). With no service or no list read, the list stays as it is.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun readTorrentList() {
        val service = viewModel.serviceRef.get() ?: return
        val read = BackgroundAction(service, viewModel, viewModel.torrentListState.value, null, 8)
        val list = withContext(Dispatchers.IO, read as suspend CoroutineScope.() -> List<SmallTorrentStatus>?)
        if (list != null) {
            viewModel.torrentListState.value = list
        }
    }
}
