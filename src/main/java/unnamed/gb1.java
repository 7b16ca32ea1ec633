package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Updater (the inline node updater of ComposeNode/Layout) under its obfuscated name. Its
 * set-impl and reconcile-impl are not callable from Java (their names) nor from Kotlin (internal
 * constructor), so the two bodies are repeated here as the library has them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class gb1 {
    private gb1() {
    }

    /** Updater.set(value, block): the shrinker moved block first and composer second. */
    public static void D(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.reconcile(block): block runs on the node at every (re)composition. */
    public static void w(Function1 block, Composer composer) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }
}
