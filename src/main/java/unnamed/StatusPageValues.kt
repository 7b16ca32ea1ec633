package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle

/** material3's LocalContentColor and its value as the packed long the Java callers use. */
object ContentColors {
    @JvmField
    val LOCAL = LocalContentColor

    @JvmStatic
    fun value(color: Any?): Long = raw(color as Color)
}

/** ui-text's FontStyle (a value class) from the int it holds, boxed for the Java callers. */
object FontStyleValue {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): FontStyle? = FontStyle(value)
}
