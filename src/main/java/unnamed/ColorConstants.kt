package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colour helpers under the name the decompiled code reads them by. baseColor (DynamicColorTheme):
 * the colour that toViewColors harmonizes with the scheme's primary. Taken to be Color.Green; which colour the
 * app reads there is not known.
 */
object ColorConstants {
    @JvmField
    val baseColor: Long = raw(Color.Green)

    /** The colour at the given alpha (Color.copy); the app scrollbar's bar colour. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = raw(color(color).copy(alpha = alpha))
}
