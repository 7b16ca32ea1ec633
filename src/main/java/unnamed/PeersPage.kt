@file:JvmName("PeersPage")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvano.flud.models.PeerAddress
import com.welvano.flud.paid.R
import java.text.NumberFormat

/**
 * The peers page of a torrent's details (PreferencesProvider.PeersPage, written from its caller
 * TorrentStatusPageContent): a row per connected peer (PeerAndFileRowContent 1; a tap copies its
 * address), in the page's margins, and a button that adds peers, one "address:port" per line (an
 * IPv6 address in brackets; its title ScreenBodyLambda 22, its field ComposeLambda2 3): addPeers
 * gets them once every line parses, else the field warns.
 */
@Composable
fun peersPage(peers: List<*>?, addPeers: Function1<Any?, Any?>, bottomPadding: Float) {
    val context = LocalContext.current
    val clipboard = LocalClipboard.current
    val progress = remember { NumberFormat.getPercentInstance() }
    val horizontal = dimensionResource(R.dimen.torrent_status_fragment_horizontal_margin) +
        dimensionResource(R.dimen.torrent_status_fragment_internal_horizontal_margin)
    val vertical = dimensionResource(R.dimen.torrent_status_fragment_vertical_margin) +
        dimensionResource(R.dimen.torrent_status_fragment_internal_vertical_margin)
    var adding by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize()) {
        val list = peers.orEmpty()
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal, vertical, horizontal, vertical + bottomPadding.dp + 72.dp)) {
            items(list.size) { index ->
                PeerAndFileRowContent(list, clipboard, context, progress, list, 1).invoke(this, index, currentComposer, 0)
            }
        }
        FloatingActionButton({ adding = true }, Modifier.align(Alignment.BottomEnd).padding(16.dp, 16.dp, 16.dp, (16 + bottomPadding).dp)) {
            Icon(Icons.Filled.Add, stringResource(R.string.add_peers))
        }
    }
    if (adding) {
        val textState = remember { mutableStateOf("") }
        val warningState = remember { mutableStateOf(false) }
        val focus = remember { FocusRequester() }
        // the field (ComposeLambda2 3), with a warning over it while a line does not parse
        val field = remember { ComposeLambda2(focus, textState, warningState, 3) }
        AlertDialog(
            onDismissRequest = { adding = false },
            title = { ScreenBodyLambda(22).invoke(currentComposer, 0) },
            text = { field.invoke(currentComposer, 0) },
            confirmButton = {
                TextButton({
                    val addresses = textState.value.lines().map { it.trim() }.filter { it.isNotEmpty() }.map { peerAddress(it) }
                    if (addresses.isEmpty() || null in addresses) {
                        warningState.value = true
                    } else {
                        adding = false
                        addPeers(addresses.filterNotNull().toTypedArray())
                    }
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton({ adding = false }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}

/** "address:port" or "[IPv6 address]:port" as a PeerAddress; null for anything else. */
private fun peerAddress(line: String): PeerAddress? {
    val colon = line.lastIndexOf(':')
    if (colon <= 0) return null
    val port = line.substring(colon + 1).toIntOrNull()?.takeIf { it in 1..65535 } ?: return null
    val host = line.substring(0, colon).removePrefix("[").removeSuffix("]")
    return if (host.isEmpty()) null else PeerAddress(host, port)
}
