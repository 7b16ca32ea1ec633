@file:JvmName("DetailsPageParts")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvano.flud.paid.R
import com.welvano.libtorrent.TorrentInfo

// The parts of the torrent details page (TorrentDetailsContent) whose bodies exist nowhere in the
// tree, written from their callers: its labelled rows (ComposeStateSetter.labeledRow), the save
// path with its volume's free space (xs1.m), the save path's edit button (ActionContent 4) and the
// space after a row (SpacerComposable.spacer).

/**
 * A labelled row: the label over the first content, which takes weight of the row, and the second
 * label (when not empty) over the second content, in the rest of it.
 */
@Composable
fun LabeledRow(modifier: Modifier, label: String, secondLabel: String, weight: Float, first: Any, second: Any) {
    Column(modifier) {
        Row {
            Text(label, Modifier.weight(weight), style = MaterialTheme.typography.labelMedium)
            Text(secondLabel, Modifier.weight(1f - weight), style = MaterialTheme.typography.labelMedium)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            val row = this
            Column(Modifier.weight(weight)) { RowContent(row, first) }
            Column(Modifier.weight(1f - weight)) { RowContent(row, second) }
        }
    }
}

/** A row's content: a composable with the row as its receiver (TextContent) or without (LazyContent, ActionContent). */
@Composable
private fun RowContent(row: RowScope, content: Any) {
    if (content is Function3<*, *, *, *>) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(row, currentComposer, 0)
    } else {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
    }
}

/** The save path, and under it the free space of its volume: in the error colour when the files to download need more. */
@Composable
fun SavePathText(path: String, remaining: Long, free: Long, modifier: Modifier?) {
    Column(modifier ?: Modifier) {
        Text(path)
        if (free >= 0) {
            val context = LocalContext.current
            Text(stringResource(R.string.free_space, TorrentInfo.formatSize(context, free)),
                color = if (remaining > free) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The save path's edit button: it opens the folder chooser (open becomes true). */
@Composable
fun EditPathButton(open: MutableState<Boolean>) {
    IconButton({ open.value = true }) { Icon(Icons.Filled.Edit, stringResource(R.string.change_save_path)) }
}

/** The space after a row of the details page. */
@Composable
fun DetailsSpacer() = Spacer(Modifier.height(12.dp))
