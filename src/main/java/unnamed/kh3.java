package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Statics under an obfuscated name: the link dialog's Cancel button label (ComposeContentLambda
 * case 23), a composable singleton whose body is not in the tree (p). material3's IconButton and
 * collectAsState of a StateFlow, which the shrinker merged in too, the callers call by their own
 * names.
 */
@SuppressWarnings("rawtypes")
public final class kh3 {
    public static final Function3 p = ComposableLambdaKt.composableLambdaInstance(1683413205, false, label(android.R.string.cancel));

    private kh3() {
    }

    /** A text button's content (RowScope, composer, $changed): the string resource's text. */
    static Function3 label(int id) {
        return (scope, composerArg, changedArg) -> {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                w83.b(StringResources_androidKt.stringResource(id, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }
}
