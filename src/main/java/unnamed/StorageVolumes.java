package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Pair;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.IOException;

/**
 * Where a path lies: the storage volume and the stored document tree that hold it.
 */
public abstract class StorageVolumes {

    /**
     * The deepest ancestor of path, or path itself, under which a tree URI is stored in the
     * default preferences (key: the path, bare or with a trailing '/'; value: the URI string, as
     * FludUtils.saveTreeUri stores it), with that URI; null when none is stored. The returned
     * path has no trailing '/'.
     */
    public static Pair<String, Uri> resolveVolume(Context context, String path) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Pair<String, Uri> found = null;
        for (int end = 0; end <= path.length(); end++) {
            if (end < path.length() && path.charAt(end) != '/') {
                continue;
            }
            String prefix = path.substring(0, end);
            String uri = storedUri(prefs, prefix);
            if (uri == null) {
                uri = storedUri(prefs, prefix + "/");
            }
            if (uri != null) {
                found = new Pair<>(prefix, Uri.parse(uri));
            }
        }
        return found;
    }

    /**
     * The root of the storage volume that holds path, found from the app's external files dirs
     * (".../Android/data/<package>/files" on each volume): for /storage/emulated/0/Android/data/...
     * that is /storage/emulated/0. Null when path lies on none of them.
     */
    public static String getBaseFolder(Context context, String path) {
        for (File dir : context.getExternalFilesDirs(null)) {
            // A volume that is not available is reported as null.
            if (dir == null) {
                continue;
            }
            String dirPath;
            try {
                dirPath = dir.getCanonicalPath();
            } catch (IOException e) {
                continue;
            }
            int end = dirPath.indexOf("/Android/data/" + context.getPackageName());
            if (end >= 0 && path.startsWith(dirPath.substring(0, end))) {
                return dirPath.substring(0, end);
            }
        }
        return null;
    }

    // Other settings share these preferences; a key holding no string counts as no URI.
    private static String storedUri(SharedPreferences prefs, String key) {
        try {
            return prefs.getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }
}
