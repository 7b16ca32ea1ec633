package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's PaddingKt under the name the first-run storage page calls it by: the
 * $default forms (bit i of mask: parameter i takes its default, 0 dp); and the arrangements and
 * the switch of the torrent details page's options (ComposeLambda2 9).
 */
object LayoutHelpers {
    @JvmField
    val verticalArrangement: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val horizontalArrangement: Arrangement.Horizontal = Arrangement.Start

    /**
     * material3's Switch(checked, onCheckedChange, modifier, thumbContent, enabled) as the
     * shrinker left it (its colors and interactionSource gone); the $default bits are the
     * library's for these five.
     */
    @JvmStatic
    @Composable
    fun switchControl(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        thumbContent: Any? = null,
    ) {
        @Suppress("UNCHECKED_CAST")
        Switch(checked, onCheckedChange as ((Boolean) -> Unit)?, modifier ?: Modifier, enabled = enabled)
    }

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = ec0.P(modifier, horizontal, vertical, mask)

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        ec0.R(modifier, start, top, end, bottom, mask)

    /** padding(all): the torrent list's add button row. */
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** onSizeChanged: handler gets the size packed as a long, the width in the high 32 bits and the height in the low. */
    @JvmStatic
    fun onPositioned(modifier: Modifier, handler: Function1<Any?, *>): Modifier =
        modifier.onSizeChanged { handler.invoke((it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL)) }
}
