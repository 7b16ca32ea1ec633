package unnamed;

import androidx.compose.animation.SizeTransform;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation3.ui.NavDisplayKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** navigation3-ui's NavDisplay under the name the first-run setup (ComposeLambda2 10) calls it by. */
@SuppressWarnings("rawtypes")
public final class NavigationHost {
    private NavigationHost() {
    }

    /**
     * NavDisplay as the shrinker left it: of its 13 parameters it removed two of the five
     * defaulted ones between onBack and transitionSpec (taken to be the scene decorator
     * strategies and the shared transition scope), null at the call. They are put back here;
     * composer and the three masks pass through unchanged, since the caller computed them for
     * the full parameter list.
     */
    public static void display(List backStack, Modifier modifier, Alignment contentAlignment, Function0 onBack,
            Object entryDecorators, Object sceneStrategy, SizeTransform sizeTransform, Function1 transitionSpec,
            Function1 popTransitionSpec, Object predictivePopTransitionSpec, Function1 entryProvider, Composer composer,
            int changed, int changed1, int defaults) {
        NavDisplayKt.NavDisplay(backStack, modifier, contentAlignment, onBack, entryDecorators, sceneStrategy, null, null,
                sizeTransform, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, entryProvider, composer,
                changed, changed1, defaults);
    }
}
