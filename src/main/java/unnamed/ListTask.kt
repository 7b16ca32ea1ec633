package unnamed

import com.welvano.flud.TorrentDownloaderService
import com.welvano.libtorrent.SmallTorrentStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The torrent list view model's tasks on the bound service (TorrentListViewModel.runTask), by
 * kind; 18, the multi-select bar's select all (ActionReference 18), checks every torrent of the
 * page shown, then has the list read again.
 */
class ListTask(private val list: List<*>, private val viewModel: TorrentListViewModel, continuation: Continuation<*>?, private val kind: Int) :
    suspend (TorrentDownloaderService) -> Unit {
    override suspend fun invoke(service: TorrentDownloaderService) {
        withContext(Dispatchers.IO) {
            for (torrent in list) {
                service.libtorrent.setTorrentChecked((torrent as SmallTorrentStatus).hash, true)
            }
        }
        viewModel.refreshSignal.emit(Unit)
    }
}
