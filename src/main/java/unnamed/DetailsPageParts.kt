@file:JvmName("DetailsPageParts")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.welvano.flud.paid.R
import com.welvano.libtorrent.TorrentInfo

// The parts of the torrent details page (TorrentDetailsContent) whose bodies exist nowhere in the
// tree, written from their callers: the save path with its volume's free space (SavePathText) and the
// save path's edit button (ActionContent 4). Its labelled rows and the space after a row are the
// details screen's cells (DetailRow, DetailsCells).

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

