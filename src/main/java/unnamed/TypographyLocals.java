package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's locals of the theme's typography and colours, as the settings' section title reads them. */
@SuppressWarnings("rawtypes")
public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();

    public static final ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
}
