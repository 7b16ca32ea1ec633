package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Members the decompiled code calls under this name (a grab-bag of R8-merged statics): Hilt's
 * activity factory, ComposedModifierKt, the feeds screen's list.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * The view-model factory of a DI-built activity (Hilt's getActivityFactory): here every view
     * model comes from the app's factory (no DI framework), the activity's default one, handed back.
     */
    public static ViewModelProvider.Factory createViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return delegate;
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The feeds screen's list (FeedsList.feedsList). Its caller passes one $changed for eleven
     * parameters (the shrinker removed the other); both are passed as 0 here, so the list
     * compares its arguments itself.
     */
    public static void feedsList(List feeds, Integer selectedIndex, Function0 onBack, Function1 onUpdateFeed, Function0 onAddFeed,
            Function0 onUpdateAllFeeds, Function1 onSelectFeed, Function1 onEditFeed, Function1 onCleanFeed, Function1 onRemoveFeed, Modifier modifier,
            Composer composer, int changed) {
        FeedsList.feedsList(feeds, selectedIndex, onBack, onUpdateFeed, onAddFeed, onUpdateAllFeeds, onSelectFeed, onEditFeed,
                onCleanFeed, onRemoveFeed, modifier, composer, 0, 0);
    }

    /** ComposedModifierKt.materializeModifier under the name the status page (ComposableSlot) calls it by. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return xs1.L(composer, modifier);
    }
}
