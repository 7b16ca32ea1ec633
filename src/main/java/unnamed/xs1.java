package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt under its obfuscated name. */
public final class xs1 {
    private xs1() {
    }

    public static Modifier L(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** listOf(elements), as the privacy screen's level dialog builds its options. */
    @SafeVarargs
    public static <T> java.util.List<T> J(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
