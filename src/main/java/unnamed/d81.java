package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * foundation-layout's Spacer under its obfuscated name (the same member as Spacers.spacer), and a
 * drawable's icon as the details' action menu (MenuContentLambda) takes it: painterResource, as the
 * main screen's menu has it (IconResources.M); the app's icons are plain placeholder images.
 */
public final class d81 {
    private d81() {
    }

    public static void b(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static Painter M(int id, Composer composer, int changed) {
        return IconResources.M(id, composer, changed);
    }
}
