package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3's ButtonKt under its obfuscated name: its TextButton as the shrinker left it (its
 * Button the callers call as Buttons.button; lifecycle's viewModelScope and Modifier.focusRequester,
 * which the shrinker had merged in, by their own names).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ga0 {
    private ga0() {
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content) as the shrinker left it: of the six parameters between enabled
     * and content it kept three, all defaulted (null) at the call; which three is not known, so a
     * call that sets one fails. All six are handed on as null, taking their defaults; composer and
     * the masks pass through.
     */
    public static void j(Function0 onClick, Modifier modifier, boolean enabled, Object first, Object second, Object third,
            Function3 content, Composer composer, int changed, int defaults) {
        if (first != null || second != null || third != null) {
            throw new IllegalArgumentException("TextButton: a kept parameter between enabled and content is set");
        }
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, changed, defaults);
    }

    /**
     * TextButton(onClick, modifier, enabled, ..., content) as the shrinker left it for the folder
     * chooser's volume button: eight of its parameters and no $default mask, every one but
     * onClick, modifier and content at its default.
     */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Object first, Object second, Object third,
            Object fourth, Function3 content, Composer composer, int changed) {
        ButtonKt.TextButton(onClick, modifier, true, null, null, null, null, null, null, content, composer, changed, 0b1_1111_1100);
    }
}
