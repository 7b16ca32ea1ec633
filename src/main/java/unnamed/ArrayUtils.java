package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

/** Library members the add screen calls under this name: Hilt's activity factory, ComposedModifierKt. */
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
}
