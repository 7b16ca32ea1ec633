package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Pair;

import androidx.preference.PreferenceManager;

/**
 * Where a path lies: the stored document tree that holds it.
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

    // Other settings share these preferences; a key holding no string counts as no URI.
    private static String storedUri(SharedPreferences prefs, String key) {
        try {
            return prefs.getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }
}
