package unnamed;

import com.welvano.flud.MainActivity;

/**
 * An object the torrent list activity creates with itself; nothing in the app calls it yet, so it
 * only keeps the activity.
 */
public final class ActivityHelper {
    public final MainActivity activity;

    public ActivityHelper(MainActivity activity) {
        this.activity = activity;
    }
}
