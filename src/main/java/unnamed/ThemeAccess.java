package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/** foundation-layout's window insets of the current view under the name FirstTimeSetupActivity reads them by. */
public final class ThemeAccess {
    private ThemeAccess() {
    }

    /** WindowInsetsHolder.current(): the insets of the composition's view. */
    public static WindowInsetsHolder colorScheme(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }
}
