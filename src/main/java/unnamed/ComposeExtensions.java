package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Static composable lambdas and Compose helpers under the name the decompiled code reads them by
 * (compose-ui's ComposedModifierKt, view-model extras, kotlin's listOf).
 */
public final class ComposeExtensions {
    /** The session screen's refresh button content (ScreenContentLambda 23). */
    public static final ComposableLambda menuButtonContent = ComposableLambdaKt.composableLambdaInstance(-1525870340, false,
            new ScreenContentLambda(23));

    private ComposeExtensions() {
    }

    /** kotlin's listOf(vararg elements): the array as a list. */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The same, under the name the add screen's pages call it by. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The activity's view-model creation extras: a copy of the defaults (a DI framework would add
     * its own entries here; the app's factory, AppViewModelFactory, needs none).
     */
    public static CreationExtras wrapFactory(ComponentActivity activity, CreationExtras extras) {
        return new MutableCreationExtras(extras);
    }

    /** Kotlin's CollectionsKt.throwIndexOverflow (a counted loop past Int.MAX_VALUE). */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
