package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation's ScrollKt under its obfuscated name (the same members as ScrollHelpers). */
public final class os3 {
    private os3() {
    }

    /** rememberScrollState(0). */
    public static ScrollState E(Composer composer) {
        return ScrollHelpers.rememberScrollPosition(composer);
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static Modifier I(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollHelpers.verticalScroll(modifier, state, enabled);
    }
}
