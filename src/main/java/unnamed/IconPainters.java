package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/** A material icon (ImageVector) as the Painter an ActionItem holds (the details' action menu, MenuContentLambda). */
public final class IconPainters {
    private IconPainters() {
    }

    public static Painter of(ImageVector icon, Composer composer) {
        return VectorPainters.vectorPainter(icon, composer, 0);
    }
}
