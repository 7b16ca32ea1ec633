package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welvano.flud.paid.R

/**
 * The static contents of the folder chooser's buttons (StorageWarningContent), written from their
 * caller: the button next to the volumes (another folder, through the system's picker) and the
 * OK and Cancel buttons' labels.
 */
object DialogContentLambdas {
    @JvmField
    val iconButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Add, stringResource(R.string.other_folder)) }

    @JvmField
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }

    @JvmField
    val cancelButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }
}
