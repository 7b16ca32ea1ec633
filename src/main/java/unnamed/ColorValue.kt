package unnamed

import androidx.compose.ui.graphics.Color

/**
 * ui-graphics' Color under the name ProgressStepDrawer reads it by: a boxed Color handed to a
 * function, whose packed value Java cannot read (value is ColorValue.value(color)).
 */
object ColorValue {
    @JvmStatic
    fun value(color: Any?): Long = raw(color as Color)
}
