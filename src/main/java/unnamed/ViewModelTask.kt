package unnamed

import com.welvano.flud.TorrentDownloaderService
import com.welvano.libtorrent.SmallTorrentStatus
import java.net.NetworkInterface
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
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
     * their resume data). With no service or no list read, the list stays as it is. With it come
     * what the list's status rows read (TorrentList.ShowConnectivityStatus): the number of torrents
     * the service holds, its pause reasons, and the network interface the settings bind to when the
     * device has none of that name.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun readTorrentList() {
        val service = viewModel.serviceRef.get() ?: return
        val read = BackgroundAction(service, viewModel, viewModel.torrentListState.value, null, 8)
        val list = withContext(Dispatchers.IO, read as suspend CoroutineScope.() -> List<SmallTorrentStatus>?)
        if (list != null) {
            viewModel.torrentListState.value = list
            (viewModel.selectedTorrentState as MutableStateFlow<Any?>).value = list.size
        }
        (viewModel.focusedItemState as MutableStateFlow<Any?>).value = TorrentDownloaderService.pauseReasons
        val name = viewModel.preferences.getString("bind_network_interface", "") ?: ""
        val missing = name.isNotEmpty() && withContext(Dispatchers.IO) { NetworkInterface.getByName(name) == null }
        (viewModel.confirmState as MutableStateFlow<Any?>).value = missing
        (viewModel.titleState as MutableStateFlow<Any?>).value = name
    }
}
