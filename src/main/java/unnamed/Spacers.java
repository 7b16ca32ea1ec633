package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation-layout's Spacer under the name the first-run storage page calls it by. */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier): the shrinker moved the composer first and removed $changed (always 0). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
