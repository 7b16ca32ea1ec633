package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's DropdownMenu and DropdownMenuItem under their obfuscated holder name (the add screen's
 * folder dropdown, the top bar's overflow entries).
 */
@SuppressWarnings("rawtypes")
public final class oe {
    /**
     * As the shrinker left it: expanded, onDismissRequest, modifier, then six values the caller's
     * $default mask leaves at their defaults (offset, scroll state, properties, shape, container
     * colour, tonal elevation), and the content.
     */
    public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, Object scrollState,
                         Object properties, Object shape, long containerColor, float tonalElevation, Function3 content,
                         Composer composer, int changed, int defaults) {
        DropdownItemMirrorKt.DropdownMenuMirror(expanded, onDismissRequest, modifier, content, composer, 0);
    }

    /** R8 removed the trailing icon and the interaction source; enabled, colors and padding keep their defaults ($default). */
    public static void b(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, boolean enabled,
                         Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        DropdownItemMirrorKt.DropdownItemMirror(text, onClick, modifier, leadingIcon, composer, 0);
    }
}
