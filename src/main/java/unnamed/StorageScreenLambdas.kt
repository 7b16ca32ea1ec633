package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welvano.flud.paid.R

/** The first-run storage page's composable singletons. */
object StorageScreenLambdas {
    /** The label of the page's button, which asks for storage access. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.grant_storage_access)) }
}
