package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** ui's painterResource under the name the main screen's top bar calls it by. */
public final class IconResources {
    private IconResources() {
    }

    public static Painter M(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
