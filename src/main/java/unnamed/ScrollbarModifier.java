package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

/**
 * The app's scrollbar: a vertical bar for a scroll state, drawn while
 * the content scrolls and faded out after, the modifier put before verticalScroll (the first-run
 * pages). A composed modifier whose factory is ComposableLambdaWrapper 13; the bar is measured by
 * ProgressStepDrawer.
 */
public final class ScrollbarModifier {
    private ScrollbarModifier() {
    }

    public static Modifier scrollbar(Modifier modifier, ScrollState state) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(),
                new ComposableLambdaWrapper(new ProgressStepDrawer(state)));
    }
}
