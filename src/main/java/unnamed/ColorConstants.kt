package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A colour constant under the name DynamicColorTheme reads it by: baseColor, the colour that
 * toViewColors harmonizes with the scheme's primary. Taken to be Color.Green; which colour the
 * app reads there is not known.
 */
object ColorConstants {
    @JvmField
    val baseColor: Long = raw(Color.Green)
}
