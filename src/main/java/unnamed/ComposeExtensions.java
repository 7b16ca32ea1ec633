package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.welvano.flud.SessionStatusActivityKt;

/** Static composable lambdas and Compose helpers under the name the decompiled code reads them by. */
public final class ComposeExtensions {
    /** The session screen's refresh button content (SessionStatusActivityKt.RefreshIcon). */
    public static final ComposableLambda menuButtonContent = ComposableLambdaKt.composableLambdaInstance(-1525870340, false,
            (d21) (composer, changed) -> {
                SessionStatusActivityKt.RefreshIcon((Composer) composer, (Integer) changed);
                return oi3.a;
            });

    private ComposeExtensions() {
    }
}
