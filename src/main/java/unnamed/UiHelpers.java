package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Compose helpers under the name the settings screens and the add screen call them by. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * rememberComposableLambda(key, tracked = true, block): the remembered lambda takes each new
     * block, so the slot it fills redraws with it. A block that is a composable lambda already (the
     * settings screens' written lambdas are Kotlin composable lambdas) hands over its own block,
     * since a composable lambda cannot hold another as its block (its arity check fails).
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        if (block instanceof ComposableLambda) {
            try {
                java.lang.reflect.Field inner = block.getClass().getDeclaredField("_block");
                inner.setAccessible(true);
                block = inner.get(block);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** The add screen's priority dialog for a file (PriorityDialog.kt). */
    @SuppressWarnings("rawtypes")
    public static void showDialog(Function0 onDismiss, Function1 onSelected, Composer composer, int changed) {
        PriorityDialogKt.PriorityDialog(onDismiss, onSelected, composer, changed);
    }

    /** Modifier.padding(start, top, end, bottom) as the settings' section title calls it; mask bits take 0 (1 start ... 8 bottom). */
    public static androidx.compose.ui.Modifier paddingWithDefaults(androidx.compose.ui.Modifier modifier, float start, float top,
            float end, float bottom, int mask) {
        return ec0.R(modifier, start, top, end, bottom, mask);
    }
}
