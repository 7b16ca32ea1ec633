package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of an activity's view-model lazy (the torrent list's, the add screen's): 0 the factory, 1 the store, 2 the
 * creation extras (each the activity's own).
 */
public final class ActivityFactory implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityFactory(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
