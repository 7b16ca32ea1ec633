package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welvano.flud.FirstTimeSetupActivity;
import com.welvano.flud.paid.R;

/**
 * The result callbacks FirstTimeSetupActivity registers. Kind 0 gets the storage step's folder
 * picker result (ActionReference 11 opens it): a picked tree that maps to a path is kept (its
 * grant persisted, the tree stored for the path, the path stored as save_path), then the setup
 * checks again. Kind 1 gets the notification permission answer; the setup checks again, which
 * queries the permission itself.
 */
@SuppressWarnings("rawtypes")
public final class ResultLambda implements ActivityResultCallback {
    public final FirstTimeSetupActivity activity;
    public final int kind;

    public ResultLambda(FirstTimeSetupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind != 0) {
            activity.checkSetupCompletion();
            return;
        }
        activity.isPickerOpen = false;
        ActivityResult pickerResult = (ActivityResult) result;
        Intent data = pickerResult.getData();
        Uri treeUri = data == null ? null : data.getData();
        // A cancelled picker leaves everything as it was; the storage step stays.
        if (pickerResult.getResultCode() != -1 || treeUri == null) {
            return;
        }
        String path = StorageVolumes.getStoragePathForUri(activity, treeUri);
        if (path == null) {
            Toast.makeText(activity, R.string.only_physical_storage_supported, Toast.LENGTH_LONG).show();
            return;
        }
        // Read and write access, kept across restarts.
        activity.getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        StorageVolumes.saveTreeUri(activity, treeUri, path);
        SharedPreferences.Editor editor = PreferencesProvider.get(activity).edit();
        editor.putString("save_path", path);
        editor.apply();
        activity.checkStorageAndProceed();
    }
}
