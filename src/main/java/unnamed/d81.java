package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * foundation-layout's Spacer (the same member as Spacers.spacer) and foundation's LazyColumn under
 * their obfuscated name, and a drawable's icon as the details' action menu (MenuContentLambda)
 * takes it: painterResource, as the main screen's menu has it (IconResources.M); the app's icons
 * are plain placeholder images.
 */
public final class d81 {
    private d81() {
    }

    public static void b(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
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

    public static Painter M(int id, Composer composer, int changed) {
        return IconResources.M(id, composer, changed);
    }
}
