package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvano.flud.MainActivity;

/** Kind 4: once the torrent list activity has a context, its component injects it. */
public final class ActivityLambda implements OnContextAvailableListener {
    public final MainActivity activity;
    public final int kind;

    public ActivityLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (kind != 4) {
            throw new IllegalArgumentException("no context listener of kind " + kind);
        }
        activity.getTorrentService().inject();
    }
}
