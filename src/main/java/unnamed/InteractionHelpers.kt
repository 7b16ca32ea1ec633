package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/** foundation's clickable under the name the details page's options call it by. */
object InteractionHelpers {
    /** The link dialog's OK button label (ComposeLambda2 case 12), a composable singleton: its body is not in the tree. */
    @JvmField
    val actionContent: ComposableLambda = composableLambdaInstance(-1443361811, false, kh3.label(android.R.string.ok))

    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick) as the shrinker left it: the
     * $default mask first (15: enabled, label and role at their defaults), then the action, the
     * modifier, the label and enabled.
     */
    @JvmStatic
    fun clickable(mask: Int, onClick: Function0<*>, modifier: Modifier, onClickLabel: String?, enabled: Boolean): Modifier =
        modifier.clickable(enabled = if (mask.bit(0)) true else enabled, onClickLabel = if (mask.bit(1)) null else onClickLabel) {
            onClick.invoke()
        }
}
