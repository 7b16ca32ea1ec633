package unnamed

import com.welvano.libtorrent.SmallTorrentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** One tab's pages of the torrent list (TorrentListTab ordinal): 1 the unfinished torrents, 2 the finished ones. */
class TabFilterFlow(private val pages: Flow<List<SmallTorrentStatus>>, private val tab: Int) : Flow<List<SmallTorrentStatus>> {
    override suspend fun collect(collector: FlowCollector<List<SmallTorrentStatus>>) =
        pages.map { list -> list.filter { if (tab == 2) it.isFinished else !it.isFinished } }.collect(collector)
}
