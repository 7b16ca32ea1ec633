package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose's ComposableLambdaImpl (a composable lambda made outside composition) under the name the
 * settings screens create it by: it hands every call to composableLambdaInstance(key, tracked,
 * block), since the real class cannot be made or extended from here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableWrapper implements Function2, Function3 {
    private final ComposableLambda lambda;

    public ComposableWrapper(int key, Object block, boolean tracked) {
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) lambda).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        return ((Function3) lambda).invoke(first, composer, changed);
    }
}
