package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt.materializeModifier under the name the status page (ComposableSlot) calls it by. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return xs1.L(composer, modifier);
    }
}
