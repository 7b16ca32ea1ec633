package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** material3's MaterialThemeKt under the name DynamicColorTheme calls it by. */
public final class HostHelper {
    private HostHelper() {
    }

    /**
     * MaterialTheme(colorScheme, shapes, typography, content); the shrinker removed the $default
     * mask, the same at its one call: shapes and typography defaulted.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyTheme(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content,
            Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, (1 << 1) | (1 << 2));
    }
}
