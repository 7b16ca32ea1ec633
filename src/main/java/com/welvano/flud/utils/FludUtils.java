/*
 * Static helpers for choosing and checking storage locations: finding which secondary volume a
 * path lies on, telling primary storage and app-specific dirs apart, probing whether a directory
 * or a saved document tree uri can be written, and storing tree uris in default shared preferences
 * keyed by volume root. getSavedTreeUri and saveTreeUri share that key, and isTreeUriValid and
 * canWriteToDirectory both probe by creating and deleting a randomly named file.
 */
package com.welvano.flud.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.documentfile.provider.DocumentFile;
import androidx.preference.PreferenceManager;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.RandomStringUtils;

public class FludUtils {
    public static final String TAG = FludUtils.class.getName();

    /**
     * Returns the root of the secondary volume that the file path lies on, or null. For example,
     * "/storage/1234-ABCD/Android/data/com.welvano.flud.paid/files" gives
     * "/storage/1234-ABCD". A directory without that package segment is logged and skipped.
     */
    @TargetApi(19)
    @Nullable
    public static String getExtSdCardFolder(@NonNull Context context, @NonNull String file) {
        // Secondary external storage devices (removable sd cards, usb drives) start at index 1.
        File[] externalFilesDirs = context.getExternalFilesDirs(null);

        for(int i = 1; i < externalFilesDirs.length; i++) {
            if(externalFilesDirs[i] == null) {
                continue;
            }
            try {
                // The canonical form resolves links and relative parts before the prefix is cut;
                // an IOException skips this volume.
                String testPath = externalFilesDirs[i].getCanonicalPath();
                int testIndex = testPath.lastIndexOf("/Android/data/com.welvano.flud.paid");
                if (testIndex < 0) {
                    Log.w(FludUtils.class.getName(), "Unexpected external file dir: " + testPath);
                } else {
                    // Everything before the package segment is the volume root that the given path
                    // must start with.
                    String testToCompare = testPath.substring(0, testIndex);
                    if (file.startsWith(testToCompare)) {
                        return testToCompare;
                    }
                }

            } catch (IOException e) {
                // no-op
            }
            catch (IndexOutOfBoundsException e) {
                // no-op
            }

        }

        return null;
    }

    public static String getRandomFileName() {
        // A dot plus 8 random letters or digits, such as ".a8Kz03Qp"; the leading dot hides the
        // probe file from ordinary directory listings.
        return "." + RandomStringUtils.randomAlphanumeric(8);
    }

    @Nullable
    public static Uri getSavedTreeUri(Context context, String filePath) {
        // The volume root is the preference key, so a path that is not on a secondary volume has
        // no saved uri.
        String relativeRoot = getExtSdCardFolder(context, filePath);
        if(relativeRoot == null) return null;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String stringUri = prefs.getString(relativeRoot, null);
        if (stringUri == null) {
            return null;
        }
        return Uri.parse(stringUri);
    }

    public static boolean isOnPrimaryExternalStorage(Context context, String fileOrFolder) {
        List<String> results = new ArrayList<>();
        File file = context.getExternalFilesDir(null); // main external storage
        if(file != null) {
            // For a primary dir like "/storage/emulated/0/Android/data/<package>/files" the root
            // kept is "/storage/emulated/0".
            int testIndex = file.getAbsolutePath().lastIndexOf("/Android/data");
            if (testIndex < 0) {
                Log.w(FludUtils.class.getName(), "Unexpected external file dir: " + file.getAbsolutePath());
            } else {
                String testPath = file.getAbsolutePath().substring(0, testIndex);
                try {
                    // If the canonical form cannot be obtained, the path is compared as it was
                    // passed.
                    fileOrFolder = new File(fileOrFolder).getCanonicalPath();
                } catch (IOException e) {
                    // not killing for this
                }
                if(fileOrFolder.startsWith(testPath)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAppInstalled(@NonNull PackageManager pm, @NonNull String packageName) {
        boolean installed;
        try {
            // Only whether the lookup throws matters here; the returned info is discarded.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public static boolean isInAppDir(@NonNull Context context, @NonNull String folder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // app-dir scheme applies only to 19+
            return true;
        }
        File[] externalFilesDirs = context.getExternalFilesDirs(null);
        if (externalFilesDirs != null) {
            for (File dir : externalFilesDirs) {
                if (dir != null) {
                    try {
                        String path = dir.getCanonicalPath();
                        // A folder under any of the app's external files dirs, primary or
                        // secondary, counts as inside the app dir.
                        if (folder.startsWith(path)) {
                            return true;
                        }
                    } catch (IOException e) {
                    }
                }
            }
        }
        return false;
    }

    public static boolean isTreeUriValid(Context context, @Nullable Uri treeUri, @NonNull String folderAbsPath) {
        if(treeUri == null) {
            return false;
        }
        File folderAsFile = new File(folderAbsPath);
        if(!folderAsFile.canRead()) {
            Log.e("isTreeUriValid", "Cannot read from directory : " + folderAbsPath);
            return false;
        }
        String testFileName;
        File testFile;
        // The name is chosen so that no file by it exists yet, so finding it later proves the
        // create went through the tree uri into this folder.
        do {
            testFileName = getRandomFileName();
            testFile = new File(folderAbsPath, testFileName);
        } while(testFile.exists());

        // A file created through the tree uri must show up in the directory itself.
        DocumentFile fileDoc = null;
        try {
            DocumentFile baseDir = DocumentFile.fromTreeUri(context, treeUri);
            // A SecurityException leaves fileDoc null, which is reported as an invalid uri.
            fileDoc = baseDir.createFile("", testFileName);
        }
        catch (SecurityException e) {
        }
        if(fileDoc == null) {
            Log.w("isTreeUriValid", "Created fileDoc is null");
            return false;
        }
        // If the provider stored the file under another name or in another directory, the expected
        // file is missing; both names are logged and the document is removed.
        if(!testFile.exists()) {
            Log.w("isTreeUriValid", "Created fileDoc was not found in baseDir. ");
            Log.w("isTreeUriValid", "Read file name = " + testFileName + " , doc file name = " + fileDoc.getName());
            fileDoc.delete();
            return false;
        }
        // The probe document is deleted on success as well as on the not-found path.
        fileDoc.delete();
        return true;
    }

    public static boolean canWriteToDirectory(@Nullable File dir) {
        if(dir == null || !dir.isDirectory()) return false;

        File testFile;
        String testFileName;
        try {
            do {
                testFileName = getRandomFileName();
                Log.v(FludUtils.class.getName(), "canWriteToDirectory random filename = " + testFileName);
                testFile = new File(dir, testFileName);
            } while(!testFile.createNewFile()) ;
            testFile.delete();
            return true;
        }
        catch (IOException e) {
            return false;
        }
    }

    public static void saveTreeUri(Context context, String relativeRoot, Uri treeUri) {
        // Save the root so we can find it on the next session.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The key must be the same volume root that getExtSdCardFolder returns, or getSavedTreeUri
        // will not find it; apply writes in the background.
        editor.putString(relativeRoot, treeUri.toString());
        editor.apply();
    }
}
