package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.functions.Function1;

/**
 * MainActivity's activityCallbacks, written from its caller (BigTorrentCoroutine 0, the details
 * pane's .torrent saved without file access): choosePath opens the system's folder picker and hands
 * the folder's tree Uri, or null when none was picked, to the callback. The picker opens where the
 * system keeps it: a folder path has no document Uri to start it at.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityPathChooser {
    private final ActivityResultLauncher launcher;
    private Function1 onPicked;

    public ActivityPathChooser(BaseActivity activity) {
        launcher = activity.registerLauncher((ActivityResultCallback<Uri>) uri -> {
            Function1 callback = onPicked;
            onPicked = null;
            if (callback != null) {
                callback.invoke(uri);
            }
        }, new ActivityResultContracts.OpenDocumentTree());
    }

    public void choosePath(String path, Function1 onPicked) {
        this.onPicked = onPicked;
        launcher.launch(null);
    }
}
