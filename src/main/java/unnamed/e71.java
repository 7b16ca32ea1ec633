package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** ui's painterResource under its obfuscated name (the same member as Painters.painterResource). */
public final class e71 {
    private e71() {
    }

    public static Painter r(int id, Composer composer) {
        return Painters.painterResource(id, composer);
    }
}
