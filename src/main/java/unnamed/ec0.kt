package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's PaddingKt under its obfuscated name: the $default forms of padding, whose
 * trailing Object the shrinker removed (bit i of mask: parameter i takes its default, 0 dp).
 */
@Suppress("ClassName")
object ec0 {
    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun R(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask.bit(0)) 0.dp else start.dp,
            top = if (mask.bit(1)) 0.dp else top.dp,
            end = if (mask.bit(2)) 0.dp else end.dp,
            bottom = if (mask.bit(3)) 0.dp else bottom.dp,
        )

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun P(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask.bit(0)) 0.dp else horizontal.dp,
            vertical = if (mask.bit(1)) 0.dp else vertical.dp,
        )

    /** The encryption level dialog's title (SwitchedComposable 5), a static composable lambda. */
    @JvmField
    val D: ComposableLambda = composableLambdaInstance(-1412003591, false, SwitchedComposable(5))
    /** padding(start, top, end, bottom), none defaulted */
    @JvmStatic
    fun Q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(horizontal, vertical), none defaulted */
    @JvmStatic
    fun O(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(all) */
    @JvmStatic
    fun N(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** The add screen's file search (PreferenceSectionLambda): the field's search icon, the search chip's label and icon. */
    @JvmField
    val k: Any = FilePageIcons.fieldIcon

    @JvmField
    val m: Any = FilePageIcons.searchLabel

    @JvmField
    val n: Any = FilePageIcons.searchIcon
}
