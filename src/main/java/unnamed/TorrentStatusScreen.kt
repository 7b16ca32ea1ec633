@file:JvmName("TorrentStatusScreen")

package unnamed

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvano.flud.ActivityTorrentStatus
import kotlinx.coroutines.launch

/**
 * The details screen's content (ActivityTorrentStatus sets it), written from what its pieces take:
 * in the app's theme, its top bar (ComposeLambda2 1) over a tab per page of StatusPage and a pager
 * whose pages TorrentStatusPageContent draws, with the screen's view model, the torrent's hash and
 * status, and the pager's state (which shows the page the activity asks for).
 */
fun showTorrentStatus(activity: ActivityTorrentStatus) {
    activity.setContent {
        val screen: @Composable () -> Unit = { torrentStatusScreen(activity) }
        @Suppress("UNCHECKED_CAST")
        DynamicColorTheme.DynamicMaterialTheme(false, screen as Function2<Any?, Any?, Any?>, currentComposer, 0)
    }
}

@Composable
fun torrentStatusScreen(activity: ActivityTorrentStatus) {
    val viewModel = activity.viewModel
    val pager = rememberPagerState(StatusPage.STATUS.ordinal) { StatusPage.entries.size }
    val scope = rememberCoroutineScope()
    val hash = viewModel.hash.collectAsState()
    val status = viewModel.statusState.collectAsState()
    val title = viewModel.nameState.collectAsState()
    LaunchedEffect(activity, pager) {
        activity.pageRequest.collect { page ->
            if (page != null) {
                pager.animateScrollToPage(page as Int)
                activity.pageRequest.value = null
            }
        }
    }
    // the top bar: the torrent's name, back and the action menu (ComposeLambda2 1)
    val topBar = remember(activity) { ComposeLambda2(title, activity, hash, 1) }
    Scaffold(topBar = { topBar.invoke(currentComposer, 0) }) { padding ->
        Column(Modifier.fillMaxSize().padding(top = padding.calculateTopPadding())) {
            PrimaryScrollableTabRow(pager.currentPage) {
                StatusPage.entries.forEachIndexed { index, page ->
                    Tab(pager.currentPage == index, { scope.launch { pager.animateScrollToPage(index) } },
                        text = { Text(stringResource(page.title)) })
                }
            }
            val content = remember(viewModel, pager, scope) {
                TorrentStatusPageContent(activity.lifecycle, viewModel, PaddingValues(bottom = padding.calculateBottomPadding()),
                    pager, { path: Any? ->
                        // a folder chosen on the details page: the torrent's data moves there
                        EffectUtils.updateStoragePath(activity, activity.torrentService?.scopedStorage, path as String)
                    }, 0, hash, status, activity.analytics, { file: Any? ->
                        // a file of the files page opens in the app the system picks
                        val service = activity.torrentService
                        if (service != null) scope.launch {
                            openTorrentFile(viewModel, (file as TorrentStateActive).index, file, activity, service)
                        }
                    }, scope)
            }
            HorizontalPager(pager, Modifier.fillMaxSize()) { page -> content.invoke(this, page, currentComposer, 0) }
        }
    }
}
