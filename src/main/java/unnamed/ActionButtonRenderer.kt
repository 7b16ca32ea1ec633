package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * compose-ui-graphics' ColorKt under the name DynamicColorTheme calls it by: the Color factories
 * and toArgb, colours as their packed longs.
 */
object ActionButtonRenderer {
    /** Color(argb: Int) */
    @JvmStatic
    fun fromArgb(argb: Int): Long = raw(Color(argb))

    /** Color(argb: Long), the colour in the low 32 bits */
    @JvmStatic
    fun fromArgbLong(argb: Long): Long = raw(Color(argb))

    /** Color.toArgb() */
    @JvmStatic
    fun toArgb(color: Long): Int = color(color).toArgb()
}
