package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Sequences the shrinker outlined from the status page's composables (ComposableSlot). */
@SuppressWarnings("rawtypes")
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    /** A node's key hash: Updater.set(hash, setKeyHash), then reconcile(init). */
    public static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer sameComposer, Function1 init) {
        gb1.D(setKeyHash, composer, keyHash);
        gb1.w(init, sameComposer);
    }

    /** stringResource(id) in a replace group of its own (key), closed again. */
    public static String groupedString(Composer composer, int key, int id, Composer sameComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, sameComposer, 0);
        composer.endReplaceGroup();
        return text;
    }
}
