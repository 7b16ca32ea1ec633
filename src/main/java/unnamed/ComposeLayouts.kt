@file:JvmName("ComposeLayouts")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.welvano.flud.AddTorrentActivity
import com.welvano.flud.paid.R
import com.welvano.libtorrent.TorrentDetails
import java.text.NumberFormat

/**
 * The torrent details page (TorrentDetailsPages.ShowTorrentDetailsHeader lays it out with its
 * padding), written from its callers: the torrent's name (a new one goes to onName; the title is
 * its placeholder), the save path with its volume's free space and the size and number of files
 * (TorrentDetailsContent; its edit button opens the folder chooser, FolderChooser, whose choice
 * goes to onSavePath), on the details screen its info hashes (TorrentInfoContent 0), and the
 * options (ComposeLambda2 9: sequential download, first and last pieces first). Nothing while the
 * details page has no details yet (its state starts at null: PageStates.collectWhenActive).
 */
@Composable
fun torrentStatusContent(
    details: TorrentDetails?,
    padding: PaddingValues,
    freeSpace: Long,
    onSavePath: Function1<*, *>,
    title: Function0<*>,
    onName: Function1<*, *>,
    onSequential: Function1<*, *>,
    onFirstAndLast: Function1<*, *>,
    modifier: Modifier?,
) {
    if (details == null) return
    val context = LocalContext.current
    val chooserOpen = remember { mutableStateOf(false) }
    Column((modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState()).padding(padding)) {
        @Suppress("UNCHECKED_CAST")
        OutlinedTextField(details.name, { (onName as Function1<Any?, Any?>).invoke(it) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.name)) }, placeholder = { Text(title.invoke() as String? ?: "") },
            singleLine = true)
        detailSpacer()
        // The save path row, then the size row under it (with the first flag too they would share a row).
        TorrentDetailsContent(false, true, context, details, NumberFormat.getInstance(), freeSpace, onSavePath, chooserOpen)
            .invoke(this, currentComposer, 0)
        // On the details screen, the info hash rows: a tap copies the hash (TorrentInfoContent 0).
        if (context is com.welvano.flud.ActivityTorrentStatus) {
            val scope = rememberCoroutineScope()
            val clipboard = LocalClipboard.current
            FlowRow { TorrentInfoContent(details, false, scope, clipboard, context, 0).invoke(this, currentComposer, 0) }
        }
        ComposeLambda2(details, onSequential, onFirstAndLast, 9).invoke(currentComposer, 0)
    }
    if (chooserOpen.value) {
        @Suppress("UNCHECKED_CAST")
        FolderChooser.show(details.savePath, { chooserOpen.value = false },
            { path -> chooserOpen.value = false; (onSavePath as Function1<Any?, Any?>).invoke(path) },
            // Another folder through the system's picker: the add screen's (AddTorrentCoroutine 4), the
            // details screen's (its data moves there).
            { chooserOpen.value = false; (context as? AddTorrentActivity)?.onFolderBrowseRequested()
                (context as? com.welvano.flud.ActivityTorrentStatus)?.moveStorageLauncher?.launch(null) })
    }
}
