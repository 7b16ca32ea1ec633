package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The app's view colours (DynamicColorTheme.viewColors) under the name the status page
 * (ComposableSlot) reads them by, and LocalColorScheme under the add screen's.
 */
public final class LocalTheme {
    public static final ProvidableCompositionLocal<TextColor> CURRENT = DynamicColorTheme.viewColors;
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL = ThemeLocals.colorScheme;

    private LocalTheme() {
    }
}
