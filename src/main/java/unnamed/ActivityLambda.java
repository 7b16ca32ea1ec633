package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.MainActivity;

/** Kind 4 (2 for the add screen): once the activity has a context, its component injects it. */
public final class ActivityLambda implements OnContextAvailableListener {
    public final MainActivity activity;
    public final AddTorrentActivity addActivity;
    public final int kind;

    public ActivityLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.addActivity = null;
        this.kind = kind;
    }

    public ActivityLambda(AddTorrentActivity activity, int kind) {
        this.activity = null;
        this.addActivity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (kind == 2 && addActivity != null) {
            addActivity.getComponentManager().inject();
            return;
        }
        if (kind != 4) {
            throw new IllegalArgumentException("no context listener of kind " + kind);
        }
        activity.getTorrentService().inject();
    }
}
