package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation-layout's Spacer under its obfuscated name (the same member as Spacers.spacer). */
public final class d81 {
    private d81() {
    }

    public static void b(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
