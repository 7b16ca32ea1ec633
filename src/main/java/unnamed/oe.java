package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's DropdownMenuItem under its obfuscated holder name (the top bar's overflow entries). */
@SuppressWarnings("rawtypes")
public final class oe {
    /** R8 removed the trailing icon and the interaction source; enabled, colors and padding keep their defaults ($default). */
    public static void b(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, boolean enabled,
                         Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        DropdownItemMirrorKt.DropdownItemMirror(text, onClick, modifier, leadingIcon, composer, 0);
    }
}
