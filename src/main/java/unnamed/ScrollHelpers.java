package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation's ScrollKt under the name the first-run storage page calls it by. */
public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    /** rememberScrollState(0): the shrinker removed initial (always the default) and the masks. */
    public static ScrollState rememberScrollPosition(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled) with the default fling behaviour, not reversed. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
