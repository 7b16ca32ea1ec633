package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

/** Whether the app may use its default save folder (TorrentDownloaderService.defaultSavePath). */
public final class EnvironmentHelpers {
    private EnvironmentHelpers() {
    }

    /** Below Android 11 with storage permission; from Android 11 on with all-files access. */
    public static boolean canUseDefaultSavePath(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
