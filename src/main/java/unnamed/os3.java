package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * foundation's ScrollKt under its obfuscated name (the same members as ScrollHelpers), and the
 * coroutine builder launch, which the shrinker merged into the same class.
 */
@SuppressWarnings("rawtypes")
public final class os3 {
    private os3() {
    }

    /** rememberScrollState(0). */
    public static ScrollState E(Composer composer) {
        return ScrollHelpers.rememberScrollPosition(composer);
    }

    /** launch(scope, context, start, block) as CoroutineLauncher.launch takes it. */
    public static Job A(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }

    /** Modifier.verticalScroll(state, enabled). */
    public static Modifier I(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollHelpers.verticalScroll(modifier, state, enabled);
    }
}
