package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

// material3's theme locals and the values the add screen reads from them, under the names it
// reads them by (its field reads of the library objects are calls of these members).

/** LocalTypography. */
object ItemTheme {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<Typography> = ThemeLocals.typography
}

/** The typography's roles. */
object ThemeValues {
    /** bodyLarge, the body text's style (a Text's default). */
    @JvmStatic
    fun bodyStyle(typography: Any?): TextStyle = (typography as Typography).bodyLarge
}

/** The colour scheme's roles, as packed longs. */
object ColorValues {
    /** onSurfaceVariant: the file page's footer message. */
    @JvmStatic
    fun highlight(colorScheme: Any?): Long = raw((colorScheme as ColorScheme).onSurfaceVariant)
}
