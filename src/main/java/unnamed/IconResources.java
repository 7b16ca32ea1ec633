package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** ui's painterResource under the name the main screen's top bar calls it by, and a dimension resource in dp. */
public final class IconResources {
    private IconResources() {
    }

    public static Painter M(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** A dimension resource in dp (getDimension over the density), as the details' pages read their margins. */
    public static float dimension(int id, Composer composer) {
        Density density = (Density) composer.consume(UiLocals.density);
        return ((Context) composer.consume(ContextLocals.context)).getResources().getDimension(id) / density.getDensity();
    }
}
