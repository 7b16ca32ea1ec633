@file:JvmName("MainActivityScreen")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.welvano.flud.MainActivity
import com.welvano.flud.paid.R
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
 * The torrent list activity's screen (ComposeContent kind 2; the tree holds no body for it): under
 * the top bar (SwitchLambda 24: the app's name and the action menu, the search bar or the
 * multi-select bar), MainActivity's layout in the scaffold's padding (ComposableSlot 2: the torrent
 * list, TorrentList.ShowTorrentScreen, and its add button), in the list view model's mode and with
 * the add button's height below the list; the link dialog (MainActivity.ScreenContent) over it while
 * the view model says so. On screens at least 900 dp wide the details pane shows beside the list.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun MainScreen(activity: MainActivity) {
    val viewModel = activity.getViewModel()
    val listMode = (viewModel.listModeFlow as StateFlow<SelectionMode>).collectAsState()
    val bottomOffset = (viewModel.scrollOffsetFlow as StateFlow<DpValue>).collectAsState()
    val linkDialog by (viewModel.linkDialogFlow as StateFlow<Boolean>).collectAsState()
    // the details pane shows beside the list on screens at least 900 dp wide (MainActivity's flag)
    val detailsShown = (viewModel.isLoadingState as StateFlow<Boolean>).collectAsState()
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current
    val context = LocalContext.current
    val layout = remember(activity, layoutDirection, density, context) {
        ComposableSlot(activity, detailsShown, layoutDirection, density, listMode, bottomOffset, context)
    }
    val topBar = remember { SwitchLambda(24, activity, activity) }
    Scaffold(topBar = { topBar.invoke(currentComposer, 0) }) { padding ->
        layout.invoke(padding, currentComposer, 0)
    }
    if (linkDialog) {
        activity.ScreenContent(0, currentComposer)
    }
}
