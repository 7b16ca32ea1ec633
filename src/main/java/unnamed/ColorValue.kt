package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * ui-graphics' Color under the name ProgressStepDrawer reads it by: a boxed Color handed to a
 * function, whose packed value Java cannot read (value is ColorValue.value(color)); and a FontWeight
 * the status page of a torrent's details (ComposableSlot) reads under this name.
 */
object ColorValue {
    /** The torrent's name on the status page. */
    @JvmField
    val TITLE_WEIGHT = FontWeight.Medium

    @JvmStatic
    fun value(color: Any?): Long = raw(color as Color)
}
