@file:JvmName("DetailsPane")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welvano.flud.ActivityTorrentStatus
import com.welvano.flud.MainActivity
import kotlinx.coroutines.launch

/**
 * The pages of a torrent's details, written from its callers (the tree holds no body for it): the
 * details pane beside MainActivity's list on wide screens (ComposableSlot 2) and the details screen
 * (ActivityTorrentStatus: ComposeBlockLambda 2 calls it through DetailsPaneDefaults). A tab per page of StatusPage
 * (its label SwitchFunction 25) over a pager whose pages TorrentStatusPageContent draws for the
 * view model, with the piece map's style, a file's open action (onOpenFile: MainActivityAction 5, TorrentStatusAction 0), a folder
 * chosen on the details page (its torrent's data moves there: MainActivityAction 2 in the pane) and
 * the padding (its top above the tabs, its bottom under each page). The files page searches and
 * filters through the view model itself, so onSearch and onFilter (MainActivityAction 3 and 4,
 * TorrentStatusAction 2 and 3), and the file list state the caller collects, are not read here.
 * The activity's pageRequest scrolls the pager to a page.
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
    val context = LocalContext.current
    val main = context as? MainActivity
    val details = context as? ActivityTorrentStatus
    val pageRequest = main?.pageRequest ?: details!!.pageRequest
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val pager = rememberPagerState(StatusPage.STATUS.ordinal) { StatusPage.entries.size }
    val scope = rememberCoroutineScope()
    val hash = store.hash.collectAsState()
    val status = store.statusState.collectAsState()
    LaunchedEffect(context, pager) {
        pageRequest.collect { page ->
            if (page != null) {
                pager.animateScrollToPage(page as Int)
                pageRequest.value = null
            }
        }
    }
    Column(modifier.fillMaxSize().padding(top = padding.calculateTopPadding())) {
        PrimaryScrollableTabRow(pager.currentPage) {
            StatusPage.entries.forEachIndexed { index, page ->
                Tab(pager.currentPage == index, { scope.launch { pager.animateScrollToPage(index) } },
                    text = { (SwitchFunction(25, page) as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) })
            }
        }
        val content = remember(store, pager, scope, pieceMapStyle, padding) {
            // a folder chosen on the details page moves the torrent's data there
            val onFolderPicked: Function1<*, *> = if (main != null) MainActivityAction(main, 2) else { path: Any? ->
                EffectUtils.updateStoragePath(details!!, details.torrentService?.scopedStorage, path as String)
            }
            TorrentStatusPageContent(lifecycle, store, padding, pager, onFolderPicked, pieceMapStyle, hash, status,
                main?.analytics ?: details!!.analytics, onOpenFile, scope)
        }
        HorizontalPager(pager, Modifier.fillMaxSize()) { page -> content.invoke(this, page, currentComposer, 0) }
    }
}
