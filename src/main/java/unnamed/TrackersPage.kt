@file:JvmName("TrackersPage")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvano.flud.paid.R
import com.welvano.libtorrent.TrackerInfo

/**
 * The trackers page of a torrent's details (StateComposables.TrackersPage, written from its caller
 * TorrentStatusPageContent): the list (TrackersList), a button that adds trackers, one per line
 * (addTrackers gets the text; the dialog's title and the field's label are ScreenBodyLambda 27 and
 * 28), and, for a tap on one of the torrent's trackers (the three pseudo
 * trackers first are not), a dialog that edits or removes it (update gets the torrent's new list of
 * tracker URLs).
 */
@Composable
fun trackersPage(
    trackers: List<*>?,
    dht: Boolean,
    lsd: Boolean,
    pex: Boolean,
    addTrackers: Function1<Any?, Any?>,
    update: Function1<Any?, Any?>,
    bottomPadding: Float,
) {
    var adding by remember { mutableStateOf(false) }
    var editing by remember { mutableStateOf<Int?>(null) }
    Box(Modifier.fillMaxSize()) {
        TrackersList.trackerList(trackers, dht, lsd, pex, { index: Any? ->
            if ((index as Int) >= 3) editing = index - 3
        }, { _: Any? -> }, bottomPadding + 72f, androidx.compose.runtime.currentComposer, 0)
        FloatingActionButton({ adding = true }, Modifier.align(Alignment.BottomEnd).padding(16.dp, 16.dp, 16.dp, (16 + bottomPadding).dp)) {
            Icon(Icons.Filled.Add, stringResource(R.string.add_trackers))
        }
    }
    if (adding) {
        var text by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { adding = false },
            title = { ScreenBodyLambda(27).invoke(androidx.compose.runtime.currentComposer, 0) },
            text = { OutlinedTextField(text, { text = it }, label = { ScreenBodyLambda(28).invoke(androidx.compose.runtime.currentComposer, 0) }) },
            confirmButton = { TextButton({ adding = false; addTrackers(text) }) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton({ adding = false }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
    val index = editing
    val urls = trackers.orEmpty().map { (it as TrackerInfo).url }
    if (index != null && index < urls.size) {
        var text by remember(index) { mutableStateOf(urls[index]) }
        AlertDialog(
            onDismissRequest = { editing = null },
            title = { Text(stringResource(R.string.edit_tracker)) },
            text = { OutlinedTextField(text, { text = it }, singleLine = true) },
            confirmButton = {
                TextButton({ editing = null; update(urls.toMutableList().also { it[index] = text.trim() }) }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton({ editing = null; update(urls.filterIndexed { i, _ -> i != index }) }) {
                    Text(stringResource(R.string.remove_tracker))
                }
            },
        )
    }
}
