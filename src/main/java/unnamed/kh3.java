package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/** The link dialog's Cancel button label (ComposeContentLambda case 23), a composable singleton: its body is not in the tree. */
@SuppressWarnings("rawtypes")
public final class kh3 {
    public static final Function3 p = ComposableLambdaKt.composableLambdaInstance(1683413205, false, label(android.R.string.cancel));

    private kh3() {
    }

    /** A text button's content (RowScope, composer, $changed): the string resource's text. */
    static e21 label(int id) {
        return (scope, composerArg, changedArg) -> {
            w21 composer = (w21) composerArg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                w83.b(kb1.x(id, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.U();
            }
            return oi3.a;
        };
    }
}
