@file:JvmName("TorrentListPages")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import com.welvano.flud.paid.R
import com.welvano.libtorrent.SmallTorrentStatus
import kotlinx.coroutines.flow.StateFlow

// The torrent list's tabs (SectionContent) and pages (ScrollableList), which ShowTorrentScreen
// lays out around its tab row and pager. The tree holds no body for either; they are written from
// that caller and the pieces it hands them.

/** Each tab's title, in TorrentListTab order. */
private val tabTitles = intArrayOf(R.string.all, R.string.queued, R.string.finished)

/** What an empty page says, in TorrentListTab order. */
private val emptyTexts = intArrayOf(R.string.torrents_list_empty, R.string.no_queued_torrents, R.string.finished_list_empty)

/** One tab per TorrentListTab, the pager's page selected; a tap makes it the view model's tab (the pager follows, ModeChangeCollector). */
@Composable
fun TorrentListTabs(pagerState: PagerState, viewModel: TorrentListViewModel) {
    TorrentListTab.entries.forEachIndexed { index, tab ->
        Tab(pagerState.currentPage == index, { viewModel.saveListPage(tab) }, text = { Text(stringResource(tabTitles[index])) })
    }
}

/**
 * One page of the pager: the torrents of that page's tab (the view model's pagesByMode) as rows of
 * TorrentListContent, in the list mode, highlighting the selected torrent while the details pane is
 * shown (twoPane); an empty page says so (ShowEmptyPlaceholder). The rows get, in this order, the
 * tap, the long press, the pause/resume control, the checkbox and the queue arrows; a scroll
 * towards the list's end tells onScroll false (the add button hides), towards its start true.
 * searchQuery is the list's search text, which the pages already hold applied.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TorrentListPage(
    page: Int,
    viewModel: TorrentListViewModel,
    onItemClick: Function1<*, *>,
    onItemLongClick: Function1<*, *>,
    onScroll: Function1<*, *>,
    onPauseResume: Function1<*, *>,
    onCheckedChange: Function2<*, *, *>,
    onQueueUp: Function1<*, *>,
    onQueueDown: Function1<*, *>,
    contentPadding: PaddingValues,
    searchQuery: State<*>,
    twoPane: State<*>,
    selectedHash: State<*>,
    listMode: State<*>,
) {
    val torrents by (viewModel.pagesByMode[TorrentListTab.entries[page]] as StateFlow<List<SmallTorrentStatus>>).collectAsState()
    if (torrents.isEmpty()) {
        val text: @Composable () -> Unit = { Box(Modifier.fillMaxSize(), Alignment.Center) { Text(stringResource(emptyTexts[page])) } }
        TorrentList.ShowEmptyPlaceholder(Modifier.fillMaxSize().padding(contentPadding), text as Function2<*, *, *>, currentComposer, 0)
        return
    }
    val scroll = remember(onScroll) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y < -1f) (onScroll as Function1<Any?, Any?>).invoke(false)
                if (available.y > 1f) (onScroll as Function1<Any?, Any?>).invoke(true)
                return Offset.Zero
            }
        }
    }
    val row = rememberComposableLambda(
        -1079542791, true,
        TorrentListContent(torrents, listMode.value as SelectionMode, twoPane.value as Boolean, selectedHash.value as String?,
            onItemClick, onItemLongClick, onPauseResume, onCheckedChange, onQueueUp, onQueueDown),
    )
    LazyColumn(Modifier.fillMaxSize().nestedScroll(scroll), contentPadding = contentPadding) {
        items(torrents.size) { index -> row.invoke(this, index, currentComposer, 0) }
    }
}

/**
 * The list's add button (AddButton.render, ComposableSlot 2), written from its caller: while
 * visible, a floating button in the given colours whose tap calls onClick (the .torrent picker,
 * ActionReference 19).
 */
@Composable
fun AddButtonContent(onClick: Function0<*>, modifier: Modifier, visible: Boolean, containerColor: Long, contentColor: Long) =
    AnimatedVisibility(visible) {
        FloatingActionButton({ onClick.invoke() }, modifier, containerColor = color(containerColor), contentColor = color(contentColor)) {
            Icon(Icons.Filled.Add, stringResource(R.string.add_torrent))
        }
    }

/** A status row's button (CollectAsState.textButton): a text button with the row's label. */
@Composable
fun StatusRowButton(onClick: Function0<*>, content: @Composable RowScope.() -> Unit) = TextButton({ onClick.invoke() }, content = content)

/** A status row's button label. */
@Composable
fun StatusRowLabel(label: Int) = Text(stringResource(label))
