package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Updater (the inline node updater of Layout) under the name MainActivity calls it by; the bodies are gb1's. */
@SuppressWarnings("rawtypes")
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set(value, block), block first. */
    public static void set(Function2 block, Composer composer, Object value) {
        gb1.D(block, composer, value);
    }

    /** Updater.reconcile(block). */
    public static void update(Function1 block, Composer composer) {
        gb1.w(block, composer);
    }
}
