package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/**
 * compose-ui-graphics' ColorKt under the name DynamicColorTheme calls it by: the Color factories
 * and toArgb, colours as their packed longs; and the folder chooser's ".." row (ParentNavigator 1).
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

    /** The folder chooser's ".." row (ParentNavigator 1), written from its caller: the name; a tap runs onClick. */
    @JvmStatic
    @Composable
    fun ParentActionItem(name: String, enabled: Boolean, onClick: () -> Unit) =
        Text(name, Modifier.fillMaxWidth().clickable(enabled, onClick = onClick).padding(16.dp))
}
