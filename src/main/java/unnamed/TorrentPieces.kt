package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.welvano.flud.paid.R
import java.io.File

// The names the torrent screen (TransfersSection, moved out of CoroutineLauncher.kt) and its
// default trackers dialog call, written from their callers where they exist nowhere in the tree.

/** The torrent screen's dialogs' states, saved with the screen: the trackers dialog shut (6), no number dialog (7). */
fun DialogStateFactory(kind: Int) = if (kind == 7) ({ mutableStateOf(NumberDialogState()) }) else SavedStateInit(kind)

/** A dialog's dismissal: the trackers dialog's flag false (18), the number dialog gone (19). */
@Suppress("UNCHECKED_CAST")
fun CloseDialogLambda(state: MutableState<*>, kind: Int) = {
    (state as MutableState<Any?>).value = if (kind == 19) NumberDialogState() else false
    UnitResult.INSTANCE
}

/** The number dialog's OK: PreferenceSetter's last kind stores the number under the dialog's key. */
typealias NumberConfirmLambda = PreferenceSetter

/** The trackers dialog's OK: it shuts, and the trackers go to onChange. */
@Suppress("UNCHECKED_CAST")
fun ListConfirmLambda(onChange: Function1<*, *>, showListDialog: MutableState<*>, kind: Int) = BlockFunction { trackers ->
    (showListDialog as MutableState<Any?>).value = false
    (onChange as Function1<Any?, Any?>).invoke(trackers)
}

/** The default trackers, one a line, from the app's private file default_trackers.txt (null while there is none). */
object ListLoader {
    @JvmStatic
    fun readEntries(context: Context): Array<String>? {
        val file = File(context.filesDir, "default_trackers.txt")
        return if (file.exists()) file.readLines().filter { it.isNotBlank() }.toTypedArray() else null
    }
}

/** The trackers dialog's OK: the lines typed are saved to default_trackers.txt and go to onConfirm. */
@Suppress("UNCHECKED_CAST")
fun LinesConfirmButton(context: Context, separator: String, onConfirm: Function1<*, *>, textState: State<*>): @Composable () -> Unit = {
    TextButton({
        val trackers = (textState.value as String).split("\n", "\r\n", separator).map { it.trim() }.filter { it.isNotEmpty() }
        File(context.filesDir, "default_trackers.txt").writeText(trackers.joinToString("\n"))
        (onConfirm as Function1<Any?, Any?>).invoke(trackers)
    }) { Text(stringResource(android.R.string.ok)) }
}

/** The trackers dialog's title: SwitchedComposable's default branch (29, past its last case). */
object DialogTitles {
    @JvmField
    val listDialogTitle: ComposableLambda = composableLambdaInstance(R.string.default_trackers, false, SwitchedComposable(29))
}

/** The trackers dialog's restart. */
fun ContextDialogRestart(context: Context, onDismiss: Function0<*>, onConfirm: Function1<*, *>, changed: Int, kind: Int) =
    { composer: Composer, _: Int ->
        @Suppress("UNCHECKED_CAST")
        FileNameList(context, onDismiss as NullaryFunction, onConfirm as BlockFunction, composer, changed or 1)
    }

/**
 * The torrent screen's body: the three queue limits (a tap opens the number dialog, MaxActiveSetter),
 * the default trackers, and the new torrents' switches (PreferenceSetter 11 to 13).
 */
@Suppress("UNCHECKED_CAST")
fun SettingsListContent(
    maxDownloads: State<*>, numberDialog: MutableState<*>, maxUploads: State<*>, maxActive: State<*>,
    preferences: SharedPreferences, showListDialog: MutableState<*>, addNewTorrentsToTop: MutableState<*>,
    sequentialDownload: MutableState<*>, firstLastFirst: MutableState<*>,
): @Composable (PaddingValues) -> Unit = { padding ->
    LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
        item {
            val title = stringResource(R.string.pref_max_active_downloads)
            PreferenceRow(title, summary = stringResource(R.string.current_value_is, maxDownloads.value.toString()),
                onClick = MaxActiveSetter(title, maxDownloads, numberDialog, 0))
        }
        item {
            val title = stringResource(R.string.pref_max_active_uploads)
            PreferenceRow(title, summary = stringResource(R.string.current_value_is, maxUploads.value.toString()),
                onClick = MaxActiveSetter(title, maxUploads, numberDialog, 2))
        }
        item {
            val title = stringResource(R.string.pref_max_active_torrents)
            PreferenceRow(title, summary = stringResource(R.string.current_value_is, maxActive.value.toString()),
                onClick = MaxActiveSetter(title, maxActive, numberDialog, 1))
        }
        item {
            PreferenceRow(stringResource(R.string.default_trackers),
                onClick = DialogStateLambda(showListDialog as MutableState<Any?>, 18))
        }
        item {
            SwitchPreferenceRow(stringResource(R.string.pref_add_on_top), addNewTorrentsToTop.value as Boolean,
                PreferenceSetter(preferences, addNewTorrentsToTop, 11) as Function1<Any?, *>)
        }
        item {
            SwitchPreferenceRow(stringResource(R.string.pref_sequential_download), sequentialDownload.value as Boolean,
                PreferenceSetter(preferences, sequentialDownload, 13) as Function1<Any?, *>)
        }
        item {
            SwitchPreferenceRow(stringResource(R.string.pref_first_last), firstLastFirst.value as Boolean,
                PreferenceSetter(preferences, firstLastFirst, 12) as Function1<Any?, *>)
        }
    }
}

/** The torrent screen's number dialog: the number typed, within its range, goes to onConfirm. */
@Suppress("UNCHECKED_CAST")
@Composable
fun NumberInputDialog(title: String?, currentValue: Int, minValue: Int, maxValue: Int, onDismiss: Function0<*>, onConfirm: BlockFunction) {
    val text = rememberSaveable { mutableStateOf(currentValue.toString()) }
    val number = text.value.toIntOrNull()
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = {
            TextButton({ onConfirm.invoke(number) }, enabled = number != null && number in minValue..maxValue) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = { TextButton({ onDismiss.invoke() }) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(title.orEmpty()) },
        text = {
            Column {
                OutlinedTextField(text.value, { text.value = it }, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            }
        },
    )
}
