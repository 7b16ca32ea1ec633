package unnamed;

import androidx.compose.runtime.Composer;

/** material3's HorizontalDivider under the name the status page (ComposableSlot) calls it by. */
public final class ComposeMisc {
    private ComposeMisc() {
    }

    /** HorizontalDivider() with every parameter at its default. */
    public static void divider(int changed, Composer composer) {
        Dividers.horizontalDivider(composer, 0);
    }
}
