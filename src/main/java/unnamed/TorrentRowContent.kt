package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welvano.flud.paid.R
import com.welvano.libtorrent.SmallTorrentStatus

/**
 * What one torrent's row shows (SelectionItemContent, inside TorrentListItems.torrentItem). Its
 * decompiled body is not in the tree; this is written from its callers: a checkbox while the
 * list is in multi-select; the torrent's name, its progress bar, its state line
 * (TorrentListItems.drawTorrentSubtitle: state, progress, eta, connected/all peers) and its sizes
 * and rate (TorrentListItems.drawTransferSizes); then, in the normal mode, the pause/resume
 * control, and while the queue is edited, the up and down arrows.
 */
@Composable
fun TorrentRowContent(
    selectionMode: SelectionMode,
    status: SmallTorrentStatus,
    onPauseResume: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    onQueueUp: () -> Unit,
    onQueueDown: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selectionMode == SelectionMode.MODE_MULTI_SELECT) {
            Checkbox(status.isChecked, onCheckedChange, Modifier.padding(end = 8.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(
                status.name,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = LocalTextStyle.current.copy(color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp, lineHeight = 20.sp),
            )
            LinearProgressIndicator(
                progress = { status.progress },
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).height(3.dp),
            )
            TorrentListItems.drawTorrentSubtitle(
                status.isPaused || status.isFinished, false, status.state, status.progress, status.isError,
                status.numPeers, status.numConnectedPeers, status.eta, currentComposer, 0,
            )
            TorrentListItems.drawTransferSizes(
                status.isFinished, status.downloadRate, status.uploadRate, status.doneSize, status.totalSize, currentComposer, 0,
            )
        }
        when (selectionMode) {
            SelectionMode.MODE_NORMAL -> IconButton(onPauseResume) {
                if (status.isPaused) {
                    Icon(Icons.Filled.PlayArrow, stringResource(R.string.resume))
                } else {
                    Icon(painterResource(R.drawable.ic_pause_24dp), stringResource(R.string.pause))
                }
            }
            SelectionMode.MODE_MODIFYING_QUEUE -> {
                IconButton(onQueueUp) { Icon(Icons.Filled.KeyboardArrowUp, stringResource(R.string.queue_up)) }
                IconButton(onQueueDown) { Icon(Icons.Filled.KeyboardArrowDown, stringResource(R.string.queue_down)) }
            }
            SelectionMode.MODE_MULTI_SELECT -> {}
        }
    }
}
