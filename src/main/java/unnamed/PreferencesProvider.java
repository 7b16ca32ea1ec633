package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.preference.PreferenceManager;

import java.io.File;

/**
 * Static helpers: the app's default shared preferences, under the names its callers use, and
 * path normalising.
 */
public abstract class PreferencesProvider {

    /**
     * Drops one trailing separator, so "/x/" and "/x" name one entry; "/" stays "/".
     */
    public static String normalizePath(String path) {
        if (path.length() > 1 && path.endsWith(File.separator)) {
            return path.substring(0, path.length() - File.separator.length());
        }
        return path;
    }

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getDefault(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The peers page of a torrent's details (PeersPage.peersPage) under the name its pager calls
     * it by; its original parameter list is not known, so composer gets $changed 0.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void PeersPage(java.util.List peers, kotlin.jvm.functions.Function1 addPeers, float bottomPadding,
            androidx.compose.runtime.Composer composer, int changed) {
        unnamed.PeersPage.peersPage(peers, addPeers, bottomPadding, composer, 0);
    }

    /** The top bar's colours (the add screen calls them by this name): container and title. */
    public static TopAppBarColors appBarColors(long containerColor, long titleContentColor, Composer composer) {
        return AppBarComposables.appBarColors(containerColor, titleContentColor, composer, 0);
    }
}
