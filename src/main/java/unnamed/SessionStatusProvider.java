/*
 * Supplies view-model pieces of a ComponentActivity lazily: each invoke calls the getter chosen by
 * kind.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** An activity's viewModels() producers (SessionStatusActivity, FirstTimeSetupActivity): 0 factory, 1 store, 2 extras. */
public final class SessionStatusProvider implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public SessionStatusProvider(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Any kind other than 0 or 1, not only 2, lands here.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
