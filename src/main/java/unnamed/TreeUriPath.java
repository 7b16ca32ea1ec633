package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;

/**
 * The part of Sizes.getStoragePathForUri (Sizes is not in the build) that the add screen's folder
 * picker needs: a tree URI of the primary volume ("primary:Download/Foo") to its path; any other
 * volume gives null. With Sizes.saveTreeUri's key scheme: the URI is stored under the path.
 */
public final class TreeUriPath {
    private TreeUriPath() {
    }

    public static String getStoragePathForUri(Context context, Uri treeUri) {
        if (context == null || treeUri == null) {
            return null;
        }
        String[] parts = DocumentsContract.getTreeDocumentId(treeUri).split(":", 2);
        if (!"primary".equals(parts[0])) {
            return null;
        }
        File root = Environment.getExternalStorageDirectory();
        return parts.length < 2 || parts[1].isEmpty() ? root.getPath() : new File(root, parts[1]).getPath();
    }

    /** Stores the tree URI under path (one trailing separator dropped, "/" kept) in the default preferences. */
    public static void saveTreeUri(Context context, Uri treeUri, String path) {
        String key = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        PreferencesProvider.getPreferences(context).edit().putString(key, treeUri.toString()).apply();
    }
}
