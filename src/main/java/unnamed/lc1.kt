package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** material3's DividerKt under its obfuscated name, and the material icon the shrinker moved here. */
@Suppress("ClassName")
object lc1 {
    /**
     * HorizontalDivider(modifier, thickness, color) with the library's parameter list and
     * defaults, Dp and Color as what they hold, so that the caller's $changed and $default bits
     * mean the same here.
     */
    @JvmStatic
    @Composable
    fun f(
        modifier: Modifier = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = raw(DividerDefaults.color),
    ) = HorizontalDivider(modifier, thickness.dp, color(color))

    /** The same divider, under the name the folder chooser calls it by. */
    @JvmStatic
    @Composable
    fun a(
        modifier: Modifier = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = raw(DividerDefaults.color),
    ) = HorizontalDivider(modifier, thickness.dp, color(color))

    /** Icons.Filled.Done: the add screen's Add action (ComposeBlockLambda 3). */
    @JvmStatic
    fun s(): ImageVector = Icons.Filled.Done
}
