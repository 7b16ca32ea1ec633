package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * material3's AlertDialog with its full parameter list, colours as packed longs and the tonal
 * elevation in dp as a float, so that ScaffoldHelper (Java) can call it with the caller's own
 * $changed and $default bits.
 */
@Composable
fun AlertDialogMirror(
    onDismissRequest: Function0<*>,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Long = raw(AlertDialogDefaults.containerColor),
    iconContentColor: Long = raw(AlertDialogDefaults.iconContentColor),
    titleContentColor: Long = raw(AlertDialogDefaults.titleContentColor),
    textContentColor: Long = raw(AlertDialogDefaults.textContentColor),
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
    properties: DialogProperties = DialogProperties(),
) = AlertDialog(
    { onDismissRequest.invoke() }, confirmButton, modifier, dismissButton, icon, title, text, shape, color(containerColor),
    color(iconContentColor), color(titleContentColor), color(textContentColor), tonalElevation.dp, properties,
)
