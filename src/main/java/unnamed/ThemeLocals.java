package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's theme locals under the name the first-run storage page reads them by (internal to Kotlin callers, hence Java). */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal<Typography> typography = TypographyKt.getLocalTypography();

    private ThemeLocals() {
    }
}
