package unnamed

import com.welvano.libtorrent.SmallTorrentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * One tab's pages of the torrent list (TorrentListTab ordinal), mapped by the list filters of
 * ScreenMapper: 1 kind 9 (the unfinished torrents but those in state 0), 2 kind 10 (the finished
 * ones).
 */
class TabFilterFlow(private val pages: Flow<List<SmallTorrentStatus>>, private val tab: Int) : Flow<List<SmallTorrentStatus>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<SmallTorrentStatus>>) =
        pages.map { list -> (if (tab == 2) ScreenMapper.SCREEN_10 else ScreenMapper.SCREEN_9).invoke(list) as List<SmallTorrentStatus> }
            .collect(collector)
}
