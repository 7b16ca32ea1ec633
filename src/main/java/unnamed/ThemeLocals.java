package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * material3's theme locals under the names MainActivity (LocalColorScheme; its colours: m00) and
 * the first-run storage page (LocalTypography) read them by; internal to Kotlin callers, hence
 * Java.
 */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal<ColorScheme> colorScheme = ColorSchemeKt.getLocalColorScheme();
    public static final ProvidableCompositionLocal<Typography> typography = TypographyKt.getLocalTypography();

    private ThemeLocals() {
    }
}
