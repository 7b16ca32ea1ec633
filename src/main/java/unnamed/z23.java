package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** material3's Surface under its obfuscated name (the same member as SurfaceHost.show). */
@SuppressWarnings("rawtypes")
public final class z23 {
    private z23() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, Function2 content,
            Composer composer, int changed, int defaults) {
        SurfaceHost.show(modifier, shape, color, contentColor, tonalElevation, content, composer, changed, defaults);
    }
}
