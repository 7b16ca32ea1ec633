package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

/**
 * The modifier the first-run pages put before verticalScroll: by its shape (a modifier of the
 * scroll state) the app's scrollbar, a composed modifier whose body stands among merged library
 * lambdas (ComposableLambdaWrapper 13, with ScrollbarDrawer, ScrollbarPainter) and is not in the
 * build. Until it is, the modifier is handed on unchanged: the pages scroll without a drawn bar.
 */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier scrollFrame(Modifier modifier, ScrollState state) {
        return modifier;
    }
}
