package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** LocalColorScheme and the roles the add screen's top bar and the folder chooser read from it, under the names they read them by. */
object LocalThemeValues {
    @JvmField
    val KEY: ProvidableCompositionLocal<ColorScheme> = ThemeLocals.colorScheme

    @JvmStatic
    fun surfaceColor(colorScheme: Any?): Long = raw((colorScheme as ColorScheme).surface)

    @JvmStatic
    fun primaryColor(colorScheme: Any?): Long = raw((colorScheme as ColorScheme).primary)

    @JvmStatic
    fun onSurfaceVariantColor(colorScheme: Any?): Long = raw((colorScheme as ColorScheme).onSurfaceVariant)
}
