package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welvano.flud.paid.R

/** The first-run notification page's composable singletons (button labels). */
object NotificationPageLabels {
    /** The label of the button that dismisses the step. */
    @JvmField
    val notNow: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.not_now)) }

    /** The label of the button that asks for the permission. */
    @JvmField
    val allow: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.allow)) }
}
