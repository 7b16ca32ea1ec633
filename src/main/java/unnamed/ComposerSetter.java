package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The inline node Updater under the names the status page (ComposableSlot) and the folder
 * chooser's volume button (gb1's letters) call it by (gb1's members).
 */
@SuppressWarnings("rawtypes")
public final class ComposerSetter {
    private ComposerSetter() {
    }

    /** Updater.set(value, block), block first as the shrinker left it. */
    public static void set(Function2 block, Composer composer, Object value) {
        gb1.D(block, composer, value);
    }

    public static void D(Function2 block, Composer composer, Object value) {
        gb1.D(block, composer, value);
    }

    /** Updater.reconcile(block). */
    public static void init(Function1 block, Composer composer) {
        gb1.w(block, composer);
    }

    public static void w(Function1 block, Composer composer) {
        gb1.w(block, composer);
    }
}
