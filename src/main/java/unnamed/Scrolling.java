package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/** foundation's verticalScroll under the name the status page (ComposableSlot) calls it by. */
public final class Scrolling {
    private Scrolling() {
    }

    public static Modifier vertical(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
