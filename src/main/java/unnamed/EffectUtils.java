package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** Static members MainActivity calls under this name (foundation's background, runtime's LaunchedEffect). */
@SuppressWarnings("rawtypes")
public final class EffectUtils {
    private EffectUtils() {
    }

    /** Modifier.background(color, shape), the colour packed. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierValues.background(modifier, color, shape);
    }

    /**
     * LaunchedEffect(key, block): the shrinker moved block first and removed $changed, passed here
     * as 0 (the effect compares its key itself).
     */
    public static void runEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The same, under the name the add screen calls it by. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
