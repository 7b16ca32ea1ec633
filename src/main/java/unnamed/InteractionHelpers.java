package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/** The link dialog's OK button label (ComposeLambda2 case 12), a composable singleton: its body is not in the tree. */
@SuppressWarnings("rawtypes")
public final class InteractionHelpers {
    public static final Function3 actionContent = ComposableLambdaKt.composableLambdaInstance(-1443361811, false, kh3.label(android.R.string.ok));

    private InteractionHelpers() {
    }
}
