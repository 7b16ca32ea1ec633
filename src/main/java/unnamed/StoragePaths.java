package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvano.flud.TorrentDownloaderService;

/** Folder preferences (save_path, move_location) that can no longer be used go back to the default. */
public final class StoragePaths {
    private StoragePaths() {
    }

    public static void resetToDefault(Context context, SharedPreferences preferences, String key) {
        new java.io.File(TorrentDownloaderService.defaultSavePath).mkdirs();
        preferences.edit().putString(key, TorrentDownloaderService.defaultSavePath).apply();
    }
}
