@file:JvmName("MainScreenContent")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.welvano.flud.MainActivity
import com.welvano.flud.paid.R
import com.welvano.libtorrent.SmallTorrentStatus
import kotlinx.coroutines.flow.StateFlow

// The torrent list activity's composables whose decompiled bodies are not in the tree, written
// from their callers (MainActivity and its content classes, which call them from Java).

/**
 * The app's button of the details action row (ButtonHelper.button): its content (an icon above a
 * label) in a column; a tap calls onClick, a long press onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActionButton(
    onClick: Function0<*>,
    onLongClick: Function0<*>?,
    modifier: Modifier,
    enabled: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier.combinedClickable(enabled = enabled, onLongClick = onLongClick?.let { { it.invoke() } }, onClick = { onClick.invoke() }),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
    content = content,
)

/** An action's icon (an ImageVector, or a drawable resource id) above its label (a string resource id). */
@Composable
fun ActionContent(label: Int, icon: Any) {
    val painter = if (icon is ImageVector) rememberVectorPainter(icon) else painterResource(icon as Int)
    Icon(painter, null)
    Text(stringResource(label), style = MaterialTheme.typography.labelSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** The link dialog's title (CollectAsState.iconContent). */
@Composable
fun LinkDialogTitle() = Text(stringResource(R.string.add_torrent_link))

/** The link dialog's text: one line holding the link, focused by focusRequester. */
@Composable
fun LinkTextField(focusRequester: FocusRequester, text: MutableState<String>) = OutlinedTextField(
    value = text.value,
    onValueChange = { text.value = it },
    modifier = Modifier.focusRequester(focusRequester),
    label = { Text(stringResource(R.string.torrent_link)) },
    singleLine = true,
)

/**
 * The torrent list under the top bar (SwitchLambda 24: the app's name and the action menu, the
 * search bar or the multi-select bar): the torrents of the current tab (TorrentListViewModel.pagesByMode) as rows of
 * TorrentListContent, in the list view model's mode; the link dialog (MainActivity.ScreenContent)
 * over it while the view model says so. A tap opens the torrent's details, or in multi-select
 * checks or unchecks it (ContentHolder 28),
 * the pause/resume control pauses or resumes it (MainActivityAction 7 and 8); a long press checks
 * it and turns the list to multi-select (MainActivityAction 6), its checkbox sets its checked state
 * (TorrentCheckCoroutine), its arrows move it up or down the queue in the engine and the database.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun TorrentListScreen(activity: MainActivity) {
    val viewModel = activity.getViewModel()
    val page by viewModel.pageFlow.collectAsState()
    val torrents by (viewModel.pagesByMode[page] as StateFlow<List<SmallTorrentStatus>>).collectAsState()
    val listModeState = (viewModel.listModeFlow as StateFlow<SelectionMode>).collectAsState()
    val listMode by listModeState
    val linkDialog by (viewModel.linkDialogFlow as StateFlow<Boolean>).collectAsState()
    val none = z11 { kotlin.Unit }
    val tap = remember { ContentHolder(28, activity, listModeState) }
    val open = z11 { tap.invoke(it) }
    val pauseResume = z11 { MainActivityAction(activity, if ((it as SmallTorrentStatus).isPaused) 8 else 7).invoke(it) }
    val check = z11 { MainActivityAction(activity, 6).invoke(it) }
    val checkedChange = d21 { status, checked ->
        activity.dispatchEffect(TorrentCheckCoroutine((status as SmallTorrentStatus).hash!!, checked as Boolean, activity) as Function2<*, *, *>)
        kotlin.Unit
    }
    fun queueMove(up: Boolean) = z11 {
        val hash = (it as SmallTorrentStatus).hash!!
        val move: suspend (com.welvano.flud.TorrentDownloaderService) -> Unit = { service ->
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { if (up) service.queueUp(hash) else service.queueDown(hash) }
            viewModel.refreshSignal.emit(kotlin.Unit)
        }
        activity.dispatchEffect(move as Function2<*, *, *>)
        kotlin.Unit
    }
    val row = rememberComposableLambda(
        -1079542791, true,
        TorrentListContent(torrents, listMode, activity.preferenceStore != null, null, open, check, pauseResume,
            checkedChange, queueMove(true), queueMove(false)),
    )
    val topBar = remember { SwitchLambda(24, activity, activity) }
    Scaffold(topBar = { topBar.invoke(currentComposer, 0) }) { padding ->
    Surface(Modifier.padding(padding).fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize()) {
            items(torrents.size, key = { torrents[it].hash ?: it }) { index -> row.invoke(this, index, currentComposer, 0) }
        }
    }
    }
    if (linkDialog) {
        activity.ScreenContent(0, currentComposer)
    }
}
