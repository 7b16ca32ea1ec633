package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The bandwidth screen's static composable lambdas, under the name it reads them by. */
public final class ColorMath {
    /** The connection limit dialog's title (ScreenContentLambda 3). */
    public static final ComposableLambda maxConnectionsTitle =
            ComposableLambdaKt.composableLambdaInstance(-1306416374, false, new ScreenContentLambda(3));

    private ColorMath() {
    }
}
