package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvano.flud.paid.R

/** The priorities of the priority dialog, in its order, with their labels. */
private val PRIORITIES = listOf<Pair<Byte, Int>>(0.toByte() to R.string.dont_download, 4.toByte() to R.string.normal_prio,
    5.toByte() to R.string.high_prio, 7.toByte() to R.string.max_prio)

/**
 * The add screen's priority dialog (AddTorrentActivity.AddTorrentContent opens it for a file),
 * written from its caller (UiHelpers.showDialog): one choice per priority (don't download, normal, high, max); the
 * choice goes to onSelected, Cancel or a tap outside to onDismiss.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PriorityDialog(onDismiss: Function0<*>, onSelected: Function1<*, *>) {
    AlertDialog({ onDismiss.invoke() }, { }, dismissButton = {
        TextButton({ onDismiss.invoke() }) { Text(stringResource(android.R.string.cancel)) }
    }, title = { Text(stringResource(R.string.select_priority)) }, text = {
        Column {
            PRIORITIES.forEach { (priority, label) ->
                Text(stringResource(label), Modifier.fillMaxWidth().clickable { (onSelected as Function1<Any?, Any?>).invoke(priority) }
                    .padding(vertical = 12.dp))
            }
        }
    })
}
