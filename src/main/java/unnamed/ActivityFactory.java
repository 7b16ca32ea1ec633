package unnamed;

import com.welvano.flud.MainActivity;

/**
 * The producers of the torrent list activity's view-model lazy: 0 the factory, 1 the store, 2 the
 * creation extras (each the activity's own).
 */
public final class ActivityFactory implements o11 {
    public final MainActivity activity;
    public final int kind;

    public ActivityFactory(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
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
