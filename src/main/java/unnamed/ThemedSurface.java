package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * foundation-layout's BoxWithConstraints under the name the details' top bar (ComposeLambda2 1)
 * calls it by. The shrinker removed propagateMinConstraints (always its default, false); the
 * masks are those of the full parameter list.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ThemedSurface {
    private ThemedSurface() {
    }

    public static void surface(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed,
            int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, content, composer, changed, defaults);
    }
}
