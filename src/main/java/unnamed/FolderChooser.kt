package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.welvano.flud.paid.R
import java.io.File
import java.util.Stack
import kotlinx.coroutines.launch

/**
 * The folder chooser, written from the dialog it holds (StorageWarningContent 1): the folder shown
 * with its folders, the volumes it can switch to (the roots of the app's external files dirs), a
 * warning inside an app's private folders, and a button for another folder through the system's
 * picker (onOtherFolder). OK hands the folder shown to onChoose; Cancel, back at the top and a tap
 * outside end it (onCancel).
 */
object FolderChooser {
    /** A volume the chooser offers: its name and its root. */
    class Volume(@JvmField val name: String, @JvmField val path: String)

    @Composable
    fun show(initialPath: String, onCancel: () -> Unit, onChoose: (String) -> Unit, onOtherFolder: () -> Unit,
        title: String = stringResource(R.string.choose_folder)) {
        val context = LocalContext.current
        val volumes = remember { volumes(context) }
        var path by remember { mutableStateOf(initialPath) }
        val history = remember { Stack<Int>() }
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        val items = remember(path) {
            File(path).listFiles()?.filter { it.isDirectory }?.sortedBy { it.name.lowercase() } ?: emptyList()
        }
        val volume = volumes.indexOfFirst { path.startsWith(it.path) }.coerceAtLeast(0)
        val up = {
            val parent = File(path).parent
            if (parent != null) {
                path = parent
                val position = if (history.isEmpty()) 0 else history.pop()
                scope.launch { listState.scrollToItem(position) }
            } else {
                onCancel()
            }
        }
        val open = { folder: Any?, _: Any? ->
            path = (folder as File).path
            scope.launch { listState.scrollToItem(0) }
        }
        val pickVolume = { index: Any? ->
            path = volumes[index as Int].path
            history.clear()
        }
        val otherFolder = { _: Any? -> onOtherFolder() }
        Dialog(onCancel, DialogProperties(usePlatformDefaultWidth = false)) {
            StorageWarningContent(up, title, path.contains("/Android/data") || path.contains("/Android/obb"), path, listState,
                history, scope, items, open, volumes, otherFolder, volume, pickVolume, { onChoose(path) }, { onCancel() })
                .invoke(currentComposer, 0)
        }
    }

    /** The roots of the volumes the app has an external files dir on (the first one is the internal storage). */
    private fun volumes(context: Context): List<Volume> =
        context.getExternalFilesDirs(null).filterNotNull().mapNotNull { StorageVolumes.getBaseFolder(context, it.path) }.distinct()
            .mapIndexed { index, root -> Volume(if (index == 0) context.getString(R.string.internal_storage) else File(root).name, root) }
}
