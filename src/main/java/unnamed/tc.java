package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;
import kotlin.jvm.functions.Function0;

/**
 * material3's TriStateCheckbox (k) under the obfuscated name the shrinker merged it into (with
 * Arrangement's arrangements and activity-compose's BackHandler, which the callers call by their
 * own names).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class tc {
    private tc() {
    }

    /**
     * TriStateCheckbox(state, onClick, modifier, enabled, colors, interactionSource); the
     * shrinker removed colors and the $default mask, which were the same at every call (colors
     * defaulted). changed keeps the positions of the full parameter list.
     */
    public static void k(ToggleableState state, Function0 onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, Composer composer, int changed) {
        CheckboxKt.TriStateCheckbox(state, onClick, modifier, enabled, null, interactionSource, composer, changed, 1 << 4);
    }
}
