package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;
import kotlin.jvm.functions.Function0;

/**
 * Static members the shrinker merged under one obfuscated name: the arrangements of Arrangement
 * (fields), material3's TriStateCheckbox (k) and activity-compose's BackHandler (b).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class tc {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();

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

    /** activity-compose's BackHandler(enabled, onBack), which the shrinker moved here (the folder chooser's back). */
    public static void b(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
