@file:JvmName("AddTorrentFiles")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvano.flud.paid.R

/**
 * The add screen's file page (AddTorrentActivity.AddTorrentContent shows it once the file list is
 * there), written from its callers: the search (onQuery; while it runs, whether it looks in every
 * folder, onSearchAll), the file-kind filters (each with its label, SwitchFunction 9; onFilter),
 * select all and unselect all, then the folder open: its way up (onUp) when it is not the top one,
 * and its entries (TorrentItemContent). A tap on an entry goes to onItemClick with the list's
 * state (a folder opens, a file is taken in or left out, SwitchLambda 3); a long press opens the
 * priority dialog (onItemLongClick); an entry's box takes it (or a folder's files) in or out
 * (onPriority).
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun torrentContent(
    query: String?,
    settings: TorrentSettings,
    onQuery: Function1<*, *>,
    onSearchAll: Function1<*, *>,
    folder: TorrentStateInactive?,
    onItemClick: Function2<*, *, *>,
    onItemLongClick: Function1<*, *>,
    onFilter: Function2<*, *, *>,
    onPriority: Function2<*, *, *>,
    onUp: Function0<*>,
    onSelectAll: Function0<*>,
    onUnselectAll: Function0<*>,
    padding: PaddingValues,
    modifier: Modifier?,
) {
    val listState = rememberLazyListState()
    Column((modifier ?: Modifier).fillMaxSize()) {
        OutlinedTextField(query ?: "", { (onQuery as Function1<Any?, Any?>).invoke(it) },
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { Text(stringResource(R.string.search_files)) },
            leadingIcon = { Icon(Icons.Filled.Search, null) }, singleLine = true)
        if (query != null) {
            Row(Modifier.fillMaxWidth().clickable { (onSearchAll as Function1<Any?, Any?>).invoke(!settings.searchAll) },
                verticalAlignment = Alignment.CenterVertically) {
                Checkbox(settings.searchAll, { (onSearchAll as Function1<Any?, Any?>).invoke(it) })
                Text(stringResource(R.string.search_all_folders))
            }
        }
        Row(Modifier.padding(horizontal = 16.dp)) {
            settings.filters?.forEach { (type, on) ->
                FilterChip(on, { (onFilter as Function2<Any?, Any?, Any?>).invoke(type, !on) },
                    { SwitchFunction(9, type).invoke(currentComposer, 0) }, Modifier.padding(end = 8.dp))
            }
        }
        Row(Modifier.padding(horizontal = 8.dp)) {
            TextButton({ onSelectAll.invoke() }) { Text(stringResource(R.string.select_all)) }
            TextButton({ onUnselectAll.invoke() }) { Text(stringResource(R.string.unselect_all)) }
        }
        LazyColumn(Modifier.fillMaxWidth().weight(1f), listState, padding) {
            if (folder?.parent != null) {
                item {
                    Text("..", Modifier.fillMaxWidth().clickable { onUp.invoke() }.padding(16.dp))
                }
            }
            itemsIndexed(settings.items) { index, node ->
                Box(Modifier.combinedClickable(onLongClick = { (onItemLongClick as Function1<Any?, Any?>).invoke(index) }) {
                    (onItemClick as Function2<Any?, Any?, Any?>).invoke(index, listState)
                }) {
                    val toggle = o11 { (onPriority as Function2<Any?, Any?, Any?>).invoke(index, (if (node.type.toInt() == 0) 4 else 0).toByte()) }
                    TorrentItemContent(node, false, toggle, false, true).invoke(currentComposer, 0)
                }
            }
        }
    }
}
