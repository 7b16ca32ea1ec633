package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/** foundation's verticalScroll under the name the status page (ComposableSlot) calls it by (os3.I). */
public final class Scrolling {
    private Scrolling() {
    }

    public static Modifier vertical(Modifier modifier, ScrollState state, boolean enabled) {
        return os3.I(modifier, state, enabled);
    }
}
