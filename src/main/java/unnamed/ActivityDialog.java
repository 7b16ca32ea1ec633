package unnamed;

import com.welvano.flud.MainActivity;

/**
 * The step BackgroundAction 6 runs after removing the checked torrents, written from its one
 * caller, which passes kind 1: nothing is checked any more, so the list leaves multi-select
 * as system back leaves it (MainActivityAction 11).
 */
public final class ActivityDialog implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityDialog(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        new MainActivityAction(activity, 11).invoke(null);
    }
}
