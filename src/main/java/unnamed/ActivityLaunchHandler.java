package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welvano.flud.MainActivity;

/**
 * Results the torrent list activity receives: 0 the picked .torrent file (filePickerLauncher),
 * opened in the add-torrent screen as a content: link is. Kind 1, the return from a notification
 * permission request that nothing launched, has no body anywhere in the tree: the activity no
 * longer registers it.
 */
public final class ActivityLaunchHandler implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;
    public final int kind;

    public ActivityLaunchHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (kind != 0 || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Uri data = result.getData().getData();
        if (data != null) {
            // AddTorrentActivity is not in the build yet: named by its class name
            Intent addIntent = new Intent(activity, com.welvano.flud.AddTorrentActivity.class);
            addIntent.putExtra("t_input", new UriTorrentInput(data));
            activity.addTorrentLauncher.launch(addIntent);
        }
    }
}
