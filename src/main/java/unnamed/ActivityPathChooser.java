package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * MainActivity's activityCallbacks, written from its caller (BigTorrentCoroutine 0, the details
 * pane's .torrent saved without file access): choosePath opens the system's folder picker, the
 * activity waiting for it, and its result (ContentHolder 2) hands the folder's tree Uri, or null
 * when none was picked, to the callback. The picker opens where the system keeps it: a folder path
 * has no document Uri to start it at.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActivityPathChooser {
    private final BaseActivity activity;
    private final MutableState onPicked = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final ActivityResultLauncher launcher;

    public ActivityPathChooser(BaseActivity activity) {
        this.activity = activity;
        ContentHolder onResult = new ContentHolder(2, activity, onPicked);
        launcher = activity.registerLauncher((ActivityResultCallback<Uri>) onResult::invoke,
                new ActivityResultContracts.OpenDocumentTree());
    }

    public void choosePath(String path, Function1 onPicked) {
        this.onPicked.setValue(onPicked);
        activity.isWaiting = true;
        launcher.launch(null);
    }
}
