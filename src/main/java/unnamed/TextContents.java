package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * The label and placeholder of the details' add-peers field (ComposeLambda2 3), static composable
 * lambdas of ScreenBodyLambda 23 and 24 (the merged Sizes, which does not compile as a whole, held
 * them as COMPOSABLE_O and COMPOSABLE_P), under the name the field reads them by.
 */
@SuppressWarnings("rawtypes")
public final class TextContents {
    private TextContents() {
    }

    public static final Function2 labelContent = ComposableLambdaKt.composableLambdaInstance(-973708984, false, new ScreenBodyLambda(23));
    public static final Function2 placeholderContent = ComposableLambdaKt.composableLambdaInstance(385944118, false,
            new ScreenBodyLambda(24));
}
