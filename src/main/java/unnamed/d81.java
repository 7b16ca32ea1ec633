package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * foundation's LazyColumn under its obfuscated name (the shrinker had merged foundation-layout's
 * Spacer and ui's painterResource into it, which the callers call by their own names).
 */
public final class d81 {
    private d81() {
    }

    /**
     * foundation's LazyColumn as the shrinker left it for the folder chooser: $changed and $default
     * first, the values the mask leaves at their defaults, the content, the composer, then the
     * list's state and modifier.
     */
    @SuppressWarnings("rawtypes")
    public static void a(int changed, int defaults, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, kotlin.jvm.functions.Function1 content, Composer composer, androidx.compose.foundation.lazy.LazyListState state,
            Modifier modifier, Object overscrollEffect, boolean reverseLayout) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, null, reverseLayout, null, null, null, true, null, content,
                composer, changed, defaults);
    }
}
