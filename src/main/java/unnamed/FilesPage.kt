@file:JvmName("FilesPage")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvano.flud.paid.R

/**
 * The files page of a torrent's details (FileComposables.FilesPage, written from its caller
 * TorrentStatusPageContent and the older files screen): the add screen's search and file-kind chips
 * (TorrentFilePage.FileTypeChooser: query null until its search chip opens the field, whose close
 * button sets it back to null; a chip per kind of file the torrent has, on by its bit of chips,
 * null until the page has collected it: none chosen), the folder's entries
 * as the file tree's rows (TorrentItemContent: name, size, progress, priority, a box that leaves a
 * file out or takes it in), ".." for the folder above. A tap opens a folder or a file (open, by the
 * entry's index: ComposeLambda2's default), a long tap picks a priority (IconLambda 0; setPriority,
 * by the entry's index: ComposeLambda2 23). Changed priorities wait for Apply (or Cancel); select all and
 * select none change them all. A finished torrent's priorities no longer change.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun filesPage(
    state: FileTreeState?,
    chips: Byte?,
    query: String?,
    searchAll: Boolean,
    up: Function0<Any?>,
    cancel: Function0<Any?>,
    apply: Function0<Any?>,
    setPriority: Function2<Any?, Any?, Any?>,
    open: Function2<Any?, Any?, Any?>,
    chip: Function2<Any?, Any?, Any?>,
    selectAll: Function0<Any?>,
    selectNone: Function0<Any?>,
    search: Function1<Any?, Any?>,
    stopSearching: Function0<Any?>,
    setSearchAll: Function1<Any?, Any?>,
    bottomPadding: Float,
) {
    if (state == null) return
    var choosing by remember { mutableStateOf<Int?>(null) }
    Column(Modifier.fillMaxSize()) {
        TorrentFilePage.FileTypeChooser(chipFilters(state.kinds, chips?.toInt() ?: 0), chip, query, searchAll, search, setSearchAll,
            Modifier.padding(8.dp), currentComposer, 0)
        if (!state.finished) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), Arrangement.End) {
                TextButton({ selectAll() }) { Text(stringResource(R.string.select_all)) }
                TextButton({ selectNone() }) { Text(stringResource(R.string.unselect_all)) }
            }
        }
        LazyColumn(Modifier.weight(1f), contentPadding = PaddingValues(16.dp, 0.dp, 16.dp, (16 + bottomPadding).dp)) {
            if (query == null && state.folder !== state.root) {
                item { Text("..", Modifier.fillMaxWidth().combinedClickable { up() }.padding(vertical = 16.dp)) }
            }
            itemsIndexed(state.nodes) { index, node ->
                state.version
                val toggle = { setPriority(index, (if (node.type.toInt() == 0) 4 else 0).toByte()) }
                Row(Modifier.combinedClickable(onLongClick = { if (!state.finished) choosing = index }) {
                    open(index, null)
                }) {
                    TorrentItemContent(node, state.finished, toggle, true, true).invoke(currentComposer, 0)
                }
            }
        }
        if (state.changed) {
            Row(Modifier.fillMaxWidth().padding(8.dp, 8.dp, 8.dp, (8 + bottomPadding).dp), Arrangement.End) {
                TextButton({ cancel() }) { Text(stringResource(android.R.string.cancel)) }
                Button({ apply() }) { Text(stringResource(R.string.apply)) }
            }
        }
    }
    val index = choosing
    if (index != null) {
        val chooser = remember(index) { IconLambda({ priority -> choosing = null; setPriority(index, priority) }, 0) }
        AlertDialog(
            onDismissRequest = { choosing = null },
            title = { Text(stringResource(R.string.select_priority)) },
            text = { chooser.invoke(currentComposer, 0) },
            confirmButton = {},
            dismissButton = { TextButton({ choosing = null }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}

/** A priority's name (ByteLabel, the choices of IconLambda 0): 7 maximum, 5 high, 4 normal, 0 don't download. */
@Composable
fun priorityLabel(priority: Byte) {
    Text(stringResource(when (priority.toInt()) {
        7 -> R.string.max_prio
        5 -> R.string.high_prio
        0 -> R.string.dont_download
        else -> R.string.normal_prio
    }))
}

/** The file-kind filters of the chips (TorrentFilePage.FileTypeChooser, TorrentFilterSuspend): each kind the tree holds, on where its bit is. */
fun chipFilters(kinds: Set<PermissionType>, chips: Int): Map<PermissionType, Boolean> = kinds.associateWith { (chips shr it.ordinal) and 1 != 0 }
