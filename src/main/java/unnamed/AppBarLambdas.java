package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The static composable lambdas of the add screen's top bar (SwitchLambda 4): its title. */
public final class AppBarLambdas {
    public static final ComposableLambda TITLE = ComposableLambdaKt.composableLambdaInstance(1373382067, false,
            (Function2) (composer, changed) -> {
                Composer c = (Composer) composer;
                if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                    AddTorrentTopBar.AddTorrentTitle(c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    private AppBarLambdas() {
    }
}
