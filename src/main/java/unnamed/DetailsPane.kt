@file:JvmName("DetailsPane")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welvano.flud.MainActivity
import kotlinx.coroutines.launch

/**
 * The pages of the details pane beside MainActivity's list on wide screens (ComposableSlot 2 calls
 * it; the tree holds no body for it), written from that caller: a tab per page of StatusPage over a
 * pager whose pages TorrentStatusPageContent draws for the pane's view model, with the piece map's
 * style, a file's open action (onOpenFile, MainActivityAction 5), a folder chosen on the details
 * page (MainActivityAction 2) and the pane's bottom padding. The files page searches and filters
 * through the view model itself, so onSearch and onFilter (MainActivityAction 3 and 4), and the file
 * list state the caller collects, are not read here. The activity's pageRequest scrolls the pager to a page.
 */
@Composable
fun torrentList(
    store: PreferenceStore,
    onSearch: Function1<*, *>,
    files: Any?,
    onFilter: Function1<*, *>,
    pieceMapStyle: Int,
    onOpenFile: Function1<*, *>,
    padding: PaddingValues,
    modifier: Modifier,
) {
    val activity = LocalContext.current as MainActivity
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val pager = rememberPagerState(StatusPage.STATUS.ordinal) { StatusPage.entries.size }
    val scope = rememberCoroutineScope()
    val hash = store.hash.collectAsState()
    val status = store.statusState.collectAsState()
    LaunchedEffect(activity, pager) {
        activity.pageRequest.collect { page ->
            if (page != null) {
                pager.animateScrollToPage(page as Int)
                activity.pageRequest.value = null
            }
        }
    }
    Column(modifier.fillMaxSize()) {
        PrimaryScrollableTabRow(pager.currentPage) {
            StatusPage.entries.forEachIndexed { index, page ->
                Tab(pager.currentPage == index, { scope.launch { pager.animateScrollToPage(index) } },
                    text = { Text(stringResource(page.title)) })
            }
        }
        val content = remember(store, pager, scope, pieceMapStyle, padding) {
            // a folder chosen on the details page moves the torrent's data there, as the pane's
            // folder does (MainActivityAction 2)
            TorrentStatusPageContent(lifecycle, store, padding, pager, MainActivityAction(activity, 2), pieceMapStyle, hash, status,
                activity.analytics, onOpenFile, scope)
        }
        HorizontalPager(pager, Modifier.fillMaxSize()) { page -> content.invoke(this, page, currentComposer, 0) }
    }
}
