@file:JvmName("AddTorrentScreenKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvano.flud.AddTorrentActivity
import com.welvano.flud.paid.R

// The add screen's body, written from its callers (AddTorrentActivity, AddTorrentAction): the
// decompiled body did not survive.

/** The add screen in the app's theme, as AddTorrentActivity sets it as its content. */
fun addTorrentScreen(activity: AddTorrentActivity): Function2<Any?, Any?, Any?> =
    composableLambdaInstance(0x4f0a11, true) { composer: androidx.compose.runtime.Composer, changed: Int ->
        DynamicColorTheme.DynamicMaterialTheme(false, composableLambdaInstance(0x4f0a12, true) @Composable {
            AddTorrentContent(activity)
        }, composer, 0)
    } as Function2<Any?, Any?, Any?>

/**
 * The title, the status while the metadata is awaited or why the input can not be added, the
 * torrent's name, its save folder (a tap picks another), the two options, the file tree (a tap on
 * a folder opens it) and the
 * Add and Cancel buttons (AddTorrentAction modes 2 and 1).
 */
@Composable
fun AddTorrentContent(activity: AddTorrentActivity) {
    val model = activity.getViewModel()
    val title by model.titleState.collectAsState()
    val status by model.statusFlow.collectAsState()
    val name by model.torrentName.collectAsState()
    val savePath by model.savePath.collectAsState()
    val sequential by model.sequentialDownload.collectAsState()
    val firstAndLast by model.firstAndLastPiecesFirst.collectAsState()
    val settings by model.settingsFlow.collectAsState()
    val info by model.torrentInfoState.collectAsState()
    val version = remember { mutableIntStateOf(0) }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text((title as String?) ?: "", style = MaterialTheme.typography.titleLarge)
            when (val state = status) {
                is TorrentStateInvalid -> Text(stringResource(state.error.message), color = MaterialTheme.colorScheme.error)
                is TorrentStateLoadingMetaData -> Text(state.text)
            }
            Text((name as String?) ?: "")
            Text(stringResource(R.string.save_path) + ": " + ((savePath as String?) ?: ""),
                Modifier.clickable { activity.onFolderBrowseRequested() })
            Option(R.string.sequential_download, sequential as Boolean) { model.savedState["sequentialDownload"] = it }
            Option(R.string.first_and_last_pieces_first, firstAndLast as Boolean) { model.savedState["firstAndLastPiecesFirst"] = it }
            val items = (settings as TorrentSettings?)?.items.orEmpty()
            LazyColumn(Modifier.weight(1f)) {
                items(items) { node ->
                    version.intValue
                    // A tap on a row's box leaves the file out of the download (priority 0) or takes it back in.
                    val onToggle = o11 {
                        node.setType((if (node.type.toInt() == 0) 4 else 0).toByte())
                        version.intValue++
                    }
                    // A tap on a folder opens it (the view model's selectionState is the folder shown).
                    Box(Modifier.clickable(enabled = node is TorrentStateInactive) { model.selectionState.value = node }) {
                        TorrentItemContent(node, false, onToggle, false, true).invoke(currentComposer, 0)
                    }
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton({ AddTorrentAction(activity, 1).invoke() }) { Text(stringResource(android.R.string.cancel)) }
                Button({ AddTorrentAction(activity, 2).invoke() },
                    enabled = info is TorrentInfoLoaded || (model.magnetUri != null && status is TorrentStateLoaded)) {
                    Text(stringResource(R.string.add))
                }
            }
        }
    }
}

/** One option: its box and its label; a tap on either switches it. */
@Composable
private fun Option(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) =
    Row(Modifier.fillMaxWidth().clickable { onChange(!checked) }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, onChange)
        Text(stringResource(label))
    }
