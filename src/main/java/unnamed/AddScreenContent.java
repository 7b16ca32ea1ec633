package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.welvano.flud.AddTorrentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The add screen's content, written from its caller (AddTorrentActivity.onCreate sets kind 2 as
 * its content; its first-commit name, ContentLambda, is another merged class): kind 2 the app's
 * theme around kind 3, the screen's scaffold (AddScreenContentKt.AddTorrentScaffold).
 */
public final class AddScreenContent implements Function2 {
    public final AddTorrentActivity activity;
    public final int kind;

    public AddScreenContent(AddTorrentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            DynamicColorTheme.DynamicMaterialTheme(false,
                    ComposableLambdaKt.rememberComposableLambda(-1850573237, true, new AddScreenContent(activity, 3), composer, 0),
                    composer, 48);
        } else {
            AddScreenContentKt.AddTorrentScaffold(activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
