package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app's view colours (DynamicColorTheme.viewColors) under the name the status page (ComposableSlot) reads them by. */
public final class LocalTheme {
    public static final ProvidableCompositionLocal<TextColor> CURRENT = DynamicColorTheme.viewColors;

    private LocalTheme() {
    }
}
