package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose helpers under the name the settings screens call them by. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * rememberComposableLambda(key, tracked = true, block); a block that is a composable lambda
     * already (the settings screens' written lambdas are Kotlin composable lambdas) is that lambda,
     * since a composable lambda cannot hold another as its block.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        if (block instanceof ComposableLambda) {
            return (ComposableLambda) block;
        }
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
