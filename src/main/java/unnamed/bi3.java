package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalTypography under its obfuscated name. */
public final class bi3 {
    public static final ProvidableCompositionLocal<Typography> a = ThemeLocals.typography;

    private bi3() {
    }
}
