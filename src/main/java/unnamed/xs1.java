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

    /** The torrent details page's save path with its volume's free space (DetailsPageParts.SavePathText; LazyContent 1 calls it so). */
    public static void m(String path, long remaining, long free, Modifier modifier, Composer composer, int changed) {
        DetailsPageParts.SavePathText(path, remaining, free, modifier, composer, 0);
    }
}
