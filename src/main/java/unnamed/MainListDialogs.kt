@file:JvmName("MainListDialogs")

package unnamed

import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.welvano.flud.MainActivity
import com.welvano.flud.fragments.SortByOption
import com.welvano.flud.fragments.SortDirection
import com.welvano.flud.fragments.SortSelection
import com.welvano.flud.paid.R
import java.io.File
import java.util.Stack
import kotlin.jvm.internal.Ref

/*
 * The torrent list's dialogs, over the list while its view model says so. The activity content
 * that showed them is not in the tree, nor are their bodies; they are written from the decompiled
 * pieces they join:
 * - the first-time Wi-Fi question (dialogState, raised by MainActivity.onCreate while
 *   "firstTimeWifiOnly" is unset): the "Wi-Fi only" choice, its answer handed to MultiLambda 0;
 * - the sort picker (sortMenuState, the top bar's sort entry): a row per SortByOption with the
 *   chosen one's direction (SortItem), a tap turning a row (SwitchTask 25), the title
 *   SwitchedComposable 15, OK storing the chosen row (TorrentListViewModel.saveSortSelection);
 * - the in-app .torrent browser (fileBrowserState, ActionReference 19 with file access): the view
 *   model ContentHolder 27 makes (FileBrowserViewModel for ".torrent" files, starting in the folder
 *   of the last pick, "choose_torrent_path"), its entries' rows (PeerAndFileRowContent 0, a tap
 *   SwitchLambda 16), its ".." (ParentNavigator 0, up SwitchTask 12) and the picked file handed to
 *   MainActivityAction 1 (the add screen).
 */

/** The list's dialogs that are up. */
@Composable
fun MainListDialogs(activity: MainActivity) {
    val viewModel = activity.getViewModel()
    val wifiQuestion by viewModel.dialogFlow.collectAsState()
    val sortPicker by viewModel.sortMenuFlow.collectAsState()
    val fileBrowser by viewModel.fileBrowserFlow.collectAsState()
    if (wifiQuestion as Boolean) WifiOnlyQuestion(activity)
    if (sortPicker as Boolean) SortPicker(viewModel)
    if (fileBrowser as Boolean) TorrentFileBrowser(activity)
}

/**
 * "Wi-Fi only", on at first; only OK closes it (as the View-era dialog,
 * WifiOnlyPreferenceDialogFragment), with the choice.
 */
@Composable
private fun WifiOnlyQuestion(activity: MainActivity) {
    val wifiOnly = remember { mutableStateOf(true) }
    val answer = remember { MultiLambda(0, PreferencesProvider.getDefault(activity), activity) }
    AlertDialog(
        onDismissRequest = {},
        confirmButton = { TextButton({ answer.invoke(wifiOnly.value) }) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(stringResource(R.string.pref_wifi_only)) },
        text = {
            Row(Modifier.fillMaxWidth().toggleable(wifiOnly.value) { wifiOnly.value = it }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(wifiOnly.value, null)
                Text(stringResource(if (wifiOnly.value) R.string.pref_wifi_only_summaryOn else R.string.pref_wifi_only_summaryOff))
            }
        },
    )
}

/** The options, the current sort's with its direction, the others NONE (as SortByDialogFragment). */
@Composable
private fun SortPicker(viewModel: TorrentListViewModel) {
    val items: MutableState<List<SortItem>> = remember {
        val current = viewModel.sortSelectionFlow.value as SortSelection
        mutableStateOf(SortByOption.entries.map { SortItem(it, if (it == current.sortBy) current.direction else SortDirection.NONE) })
    }
    val close = { viewModel.sortMenuState.value = false }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = {
            TextButton({
                items.value.firstOrNull { it.direction != SortDirection.NONE }?.let { viewModel.saveSortSelection(SortSelection(it.option, it.direction)) }
                close()
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(close) { Text(stringResource(android.R.string.cancel)) } },
        title = { SwitchedComposable(15).invoke(currentComposer, 0) },
        text = {
            Column {
                for (item in items.value) {
                    val tap = SwitchTask(25, item, items)
                    Row(Modifier.fillMaxWidth().clickable { tap.a() }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(item.option.stringResId), Modifier.weight(1f))
                        when (item.direction) {
                            SortDirection.ASC -> Icon(Icons.Filled.KeyboardArrowUp, null)
                            SortDirection.DESC -> Icon(Icons.Filled.KeyboardArrowDown, null)
                            else -> Spacer(Modifier.size(24.dp))
                        }
                    }
                }
            }
        },
    )
}

/**
 * The folder's path, a ".." row while it has a parent (up), then its entries, folders first; a
 * folder opens, a .torrent file is picked; back goes up, Cancel closes.
 */
@Composable
private fun TorrentFileBrowser(activity: MainActivity) {
    val context = LocalContext.current
    val start = remember { Ref.ObjectRef<String?>().apply { element = PreferencesProvider.getDefault(activity).getString("choose_torrent_path", null) } }
    val root = Environment.getExternalStorageDirectory().absolutePath
    val browser: FileBrowserViewModel = viewModel(factory = viewModelFactory {
        initializer { ContentHolder(27, root, start).invoke(this) as FileBrowserViewModel }
    })
    val folder by browser.currentFolder.collectAsState()
    val files by browser.folderContents.collectAsState()
    val backStack by browser.backStack.collectAsState()
    val up = remember(browser) { SwitchTask(12, browser, context) }
    val pick = remember(browser) { SwitchLambda(16, browser, MainActivityAction(activity, 1)) }
    val close = { activity.getViewModel().setShowFileBrowser(false) }
    @Suppress("UNCHECKED_CAST")
    FileBrowserDialog(folder as String, browser.optionalArgument, files as List<File>, backStack as Stack<*>, up, pick, close)
}

@Composable
private fun FileBrowserDialog(folder: String, extension: String, files: List<File>, backStack: Stack<*>, onUp: () -> Any?, onClick: (Any?, Any?) -> Any?, onDismiss: () -> Unit) {
    val hasParent = File(folder).parent != null
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    BackHandler(hasParent) { onUp() }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(folder, style = MaterialTheme.typography.titleSmall) },
        text = {
            LazyColumn(Modifier.heightIn(max = 480.dp), listState) {
                if (hasParent) {
                    item { Box { ParentNavigator(0, scope, onUp, listState, backStack).invoke(this, currentComposer, 0) } }
                }
                items(files.size) { index ->
                    PeerAndFileRowContent(files, extension, onClick, scope, listState, 0).invoke(this, index, currentComposer, 0)
                }
            }
        },
    )
}
