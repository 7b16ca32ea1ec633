package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/**
 * The overscroll the shrinker split off verticalScroll in the status page (ComposableSlot): the
 * foundation's verticalScroll (Scrolling.vertical) that follows it applies its own overscroll
 * effect, so the modifier is handed on as it is.
 */
public final class ScrollEffects {
    private ScrollEffects() {
    }

    public static Modifier overscroll(Modifier modifier, ScrollState state) {
        return modifier;
    }
}
