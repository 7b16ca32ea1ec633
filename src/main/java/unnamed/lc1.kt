package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * material3's DividerKt under its obfuscated name (the material icon the shrinker moved here too,
 * Icons.Filled.Done, its caller reads by its own name).
 */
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

    /** The proxy dialog's title (SwitchedComposable 7), a static composable lambda. */
    @JvmField
    val v: ComposableLambda = composableLambdaInstance(1407741582, false, SwitchedComposable(7))

    /** The proxy type dialog's title (SwitchedComposable 8). */
    @JvmField
    val y: ComposableLambda = composableLambdaInstance(-1583124361, false, SwitchedComposable(8))

    /** The proxy port dialog's title (SwitchedComposable 6). */
    @JvmField
    val D: ComposableLambda = composableLambdaInstance(1041935620, false, SwitchedComposable(6))
    /** The same divider, under the name the folder chooser calls it by. */
    @JvmStatic
    @Composable
    fun a(
        modifier: Modifier = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = raw(DividerDefaults.color),
    ) = HorizontalDivider(modifier, thickness.dp, color(color))
}
