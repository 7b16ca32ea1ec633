package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The torrent list pager's effect (ShowTorrentScreen, kind 29; the tree holds no body for it, nor
 * for the merged class's other kinds): each page the pager comes to is stored as the view model's
 * tab (saveListPage) unless it is that tab already. ModeChangeCollector is the other way round.
 */
class ListUpdater(private val pagerState: PagerState, private val viewModel: TorrentListViewModel, private val pageState: State<*>,
    continuation: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if ((pageState.value as TorrentListTab).ordinal != page) {
                viewModel.saveListPage(TorrentListTab.entries[page])
            }
        }
    }
}
