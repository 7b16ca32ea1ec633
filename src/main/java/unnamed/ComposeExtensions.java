package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/** Static members MainActivity calls under this name (compose-ui's ComposedModifierKt, view-model extras). */
public final class ComposeExtensions {
    private ComposeExtensions() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * The activity's view-model creation extras: a copy of the defaults (a DI framework would add
     * its own entries here; the app's factory, AppViewModelFactory, needs none).
     */
    public static CreationExtras wrapFactory(ComponentActivity activity, CreationExtras extras) {
        return new MutableCreationExtras(extras);
    }
}
