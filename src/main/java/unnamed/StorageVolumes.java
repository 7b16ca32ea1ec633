package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.util.Log;
import android.util.Pair;


import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

/**
 * Where a path lies: the storage volume and the stored document tree that hold it.
 */
public abstract class StorageVolumes {

    // Moved from Sizes (a merged grab-bag that is not built as a whole), under the names the
    // storage code calls them by: findPreferenceUriPair and findMatchingExternalRoot.
    /**
     * Finds the URI stored by saveTreeUri for the deepest stored ancestor of path, or for path
     * itself. Each prefix ending just before a '/' is tried bare and with a trailing '/'. For
     * "/storage/emulated/0/Download/a" with "/storage/emulated/0" stored, the result is that key
     * and its parsed URI. Returns null when nothing matches.
     */
    public static final Pair resolveVolume(Context context, String path) {
        boolean charMatches;
        String chunk;
        String trimmedPath;
        String barePath = path;

        barePath.getClass();
        context.getClass();

        SharedPreferences prefs = PreferencesProvider.get(context);

        StringBuilder accBuilder = new StringBuilder(barePath.length());
        trimmedPath = barePath;
        int trimmedLen = barePath.length();
        Pair lastMatch = null;

        // The deepest stored ancestor of the path wins
        for (int i = 0; i < trimmedLen; ++i) {
            // 47 is '/'. The prefix is probed before that slash is appended, so the key never
            // includes the separator being scanned.
            charMatches = trimmedPath.charAt(i) == 47;

            if (charMatches) {
                try {
                    chunk = prefs.getString(accBuilder.toString(), null);
                } catch (Exception ex) {
                    chunk = null;
                }
                if (chunk == null) {
                    try {
                        StringBuilder pathProbe = new StringBuilder();
                        pathProbe.append(accBuilder);
                        pathProbe.append("/");
                        chunk = prefs.getString(pathProbe.toString(), null);
                    } catch (Exception ex) {
                        chunk = null;
                    }
                }

                if (chunk != null) {
                    String foundPath = accBuilder.toString();
                    Uri foundUri = Uri.parse(chunk);
                    // A later, longer match replaces any earlier one.
                    lastMatch = new Pair<>(foundPath, foundUri);
                }
            }
            int codePoint = trimmedPath.codePointAt(i);
            accBuilder.appendCodePoint(codePoint);
        }

        // The full path is probed last, so an exact entry beats every ancestor. The returned path
        // never carries a trailing '/', even when that variant matched.
        try {
            String fullPathMatch = prefs.getString(accBuilder.toString(), null);
            chunk = fullPathMatch;
        } catch (Exception ex) {
            chunk = null;
        }

        if (chunk == null) {
            try {
                StringBuilder pathProbe = new StringBuilder();
                pathProbe.append(accBuilder);
                pathProbe.append("/");
                chunk = prefs.getString(pathProbe.toString(), null);
            } catch (Exception ex) {
                chunk = null;
            }
        }

        if (chunk != null) {
            String foundPath = accBuilder.toString();
            Uri foundUri = Uri.parse(chunk);
            lastMatch = new Pair<>(foundPath, foundUri);
        }

        return (Pair) lastMatch;
    }

    /**
     * Tries each external files dir in the order getExternalFilesDirs returns them. Returns the
     * part before its "/Android/data/..." segment when filePath starts with it; for
     * /storage/emulated/0/Android/data/... that is /storage/emulated/0. Returns null when no dir
     * matches.
     */
    public static final String getBaseFolder(
            Context context,
            String filePath) {
        String canonicalPath;
        int targetIdx;

        context.getClass();
        filePath.getClass();

        File[] storageDirs = context.getExternalFilesDirs(null);
        File[] dirArray = storageDirs;
        int totalDirs = storageDirs.length;

        for (int dirIdx = 0; dirIdx < totalDirs; ++dirIdx) {
            File candidateDir = dirArray[dirIdx];
            // getExternalFilesDirs puts null in place of a volume that is not available.
            if (candidateDir == null) continue;

            try {
                canonicalPath = candidateDir.getCanonicalPath();
                canonicalPath.getClass();
            } catch (IOException ex) {
                canonicalPath = null;
            }
            if (canonicalPath == null) continue;

            targetIdx = canonicalPath.indexOf("/Android/data/com.welvano.flud.paid");

            if (targetIdx < 0) {
                Log.w("FludUtils", "Unexpected external file dir: " + canonicalPath);
            } else {
                try {
                    String prefix = canonicalPath.substring(0, targetIdx);
                    if (filePath.startsWith(prefix)) {
                        return prefix;
                    }
                } catch (IndexOutOfBoundsException ex) {
                }
            }
        }

        return null;
    }

    // Copied from Sizes (a merged grab-bag that is not built as a whole), for the first-run
    // setup's folder choice (ResultLambda 0): saveTreeUri and getStoragePathForUri.
    /**
     * Stores the tree URI string under the path as key, the key scheme resolveVolume
     * reads. apply writes to disk asynchronously.
     */
    public static final void saveTreeUri(Context context, Uri treeUri, String path) {
        String newPath = path;
        String separator;
        int keepLen;

        path.getClass();
        treeUri.getClass();

        int pathLen = path.length();
        // Only one trailing separator is removed and a one-character path is kept, so "/" stays
        // "/" while "/storage/x/" becomes "/storage/x".
        if (pathLen > 1) {
            separator = File.separator;
            separator.getClass();

            boolean endsWithSep = path.endsWith(separator);
            if (endsWithSep) {
                keepLen = path.length() - separator.length();
                newPath = path.substring(0, keepLen);
            }
        }

        context.getClass();

        SharedPreferences prefs = PreferencesProvider.get(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(newPath, treeUri.toString());
        editor.apply();
    }

    /**
     * Turns a tree URI into a file-system path. For the document ID "primary:Download/Foo" on a
     * primary volume mounted at /storage/emulated/0, the result is
     * /storage/emulated/0/Download/Foo. Returns null when either argument is null or no volume
     * matches.
     */
    public static final String getStoragePathForUri(Context context, Uri treeUri) {
        String treeDocId;
        List idParts;

        if (context != null && treeUri != null) {
            // Step 1: Extract doc ID
            treeDocId = DocumentsContract.getTreeDocumentId(treeUri);
            treeDocId.getClass();

            // Step 2: Split at ':' to extract volumeId
            Pattern colonPattern = Pattern.compile(":");
            colonPattern.getClass();
            Matcher colonMatcher = colonPattern.matcher(treeDocId);

            // With no ':' the whole ID is a single part.
            if (!colonMatcher.find()) {
                idParts = Collections.singletonList(treeDocId.toString());
            } else {
                ArrayList partList = new ArrayList(10);
                int pos = 0;
                do {
                    partList.add(treeDocId.subSequence(pos, colonMatcher.start()).toString());
                    pos = colonMatcher.end();
                } while (colonMatcher.find());
                partList.add(treeDocId.subSequence(pos, treeDocId.length()).toString());
                idParts = partList;
            }

            // Drop trailing empty parts
            boolean partsPresent = !idParts.isEmpty();
            List trimmedParts = Collections.emptyList();

            if (partsPresent) {
                ListIterator it = idParts.listIterator(idParts.size());
                while (it.hasPrevious()) {
                    String item = (String) it.previous();
                    // scanPos is the index of item, so scanPos + 1 counts the parts up to and
                    // including the last non-empty one.
                    int scanPos = it.nextIndex();
                    boolean nonEmpty = item.length() != 0;
                    if (nonEmpty) {
                        trimmedParts = CollectionsKt.take(idParts, scanPos + 1);
                        break;
                    }
                }
            }

            // Volume ID, e.g. "primary"
            String[] parsedIds = (String[]) trimmedParts.toArray(new String[0]);
            boolean available = parsedIds.length > 0;
            // With no parts left, volumeIdStr is null and no volume can match.
            String volumeIdStr = available ? parsedIds[0] : null;

            // Step 3: Look up mount point from volume ID
            String mountPoint = null;

            int sdkVersion = Build.VERSION.SDK_INT;

            try {
                // Android 11+
                if (sdkVersion >= 30) {
                    Object storageManagerObj = context.getSystemService("storage");
                    storageManagerObj.getClass();
                    StorageManager storageManager = (StorageManager) storageManagerObj;

                    List<StorageVolume> volumes = storageManager.getStorageVolumes();
                    volumes.getClass();

                    for (StorageVolume volume : volumes) {
                        boolean matched;

                        // The primary volume is matched by the literal ID "primary"; every other
                        // volume is matched by UUID.
                        if (volume.isPrimary() && "primary".equals(volumeIdStr)) {
                            matched = true;
                        } else {
                            String uuid = volume.getUuid();
                            if (uuid != null && uuid.equals(volumeIdStr)) {
                                matched = true;
                            } else {
                                continue;
                            }
                        }

                        if (matched) {
                            // getDirectory returns null for a volume that is not mounted. That
                            // throws here, and the catch below turns it into no mount point.
                            File directory = volume.getDirectory();
                            directory.getClass();
                            mountPoint = directory.getPath();
                            break;
                        }
                    }
                } else {
                    // Older releases: look up volumes via reflection
                    Object storageManagerObj = context.getSystemService("storage");
                    storageManagerObj.getClass();
                    StorageManager storageManager = (StorageManager) storageManagerObj;

                    // getVolumeList and StorageVolume.getPath are not public API, so they are
                    // reached by reflection. Any reflective failure lands in the catch with no
                    // mount point.
                    Class<?> storageVolumeClass = Class.forName("android.os.storage.StorageVolume");
                    Method getVolumeList = storageManager.getClass().getMethod("getVolumeList");
                    Method getUuid = storageVolumeClass.getMethod("getUuid");
                    Method getPath = storageVolumeClass.getMethod("getPath");
                    Method isPrimary = storageVolumeClass.getMethod("isPrimary");

                    Object volumes = getVolumeList.invoke(storageManager);
                    int volumeLength = Array.getLength(volumes);

                    for (int v = 0; v < volumeLength; ++v) {
                        Object volume = Array.get(volumes, v);
                        String volumeUuid = (String) getUuid.invoke(volume);
                        Object primaryObj = isPrimary.invoke(volume);
                        boolean primaryCheck = (Boolean) primaryObj;

                        if (primaryCheck && "primary".equals(volumeIdStr)) {
                            Object pathObj = getPath.invoke(volume);
                            pathObj.getClass();
                            mountPoint = (String) pathObj;
                            break;
                        } else if (volumeUuid != null && volumeUuid.equals(volumeIdStr)) {
                            Object pathObj = getPath.invoke(volume);
                            pathObj.getClass();
                            mountPoint = (String) pathObj;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure in the lookup leaves mountPoint null, and the method then returns
                // null.
                mountPoint = null;
            }

            // Step 4: Get sub-path from document ID
            if (mountPoint != null) {

                String fileSep = File.separator;
                fileSep.getClass();
                boolean endsWithSlash = mountPoint.endsWith(fileSep);
                int lastIdx = mountPoint.length() - 1;

                String cleanedMount = mountPoint;
                // Only one trailing separator is removed from the mount point.
                if (endsWithSlash) {
                    cleanedMount = mountPoint.substring(0, lastIdx);
                }

                // The ID is split again the same way. Only the part after the first ':' is used,
                // so text after a second ':' is dropped.
                String fullId = DocumentsContract.getTreeDocumentId(treeUri);
                fullId.getClass();

                Pattern splitColonPattern = Pattern.compile(":");
                splitColonPattern.getClass();

                Matcher splitMatcherLocal = splitColonPattern.matcher(fullId);
                List splitParts = null;
                if (!splitMatcherLocal.find()) {
                    splitParts = Collections.singletonList(fullId.toString());
                } else {
                    ArrayList tempList = new ArrayList(10);
                    int curPos = 0;
                    do {
                        CharSequence seg = fullId.subSequence(curPos, splitMatcherLocal.start());
                        String segStr = seg.toString();
                        tempList.add(segStr);
                        curPos = splitMatcherLocal.end();
                    } while (splitMatcherLocal.find());
                    CharSequence lastSeg = fullId.subSequence(curPos, fullId.length());
                    String lastSegStr = lastSeg.toString();
                    tempList.add(lastSegStr);
                    splitParts = tempList;
                }

                List filteredList = Collections.emptyList();

                if (!splitParts.isEmpty()) {
                    ListIterator filterIt = splitParts.listIterator(splitParts.size());
                    while (filterIt.hasPrevious()) {
                        String chunk = (String) filterIt.previous();
                        int idx = filterIt.nextIndex();
                        int len = chunk.length();
                        if (len != 0) {
                            filteredList = CollectionsKt.take(splitParts, idx + 1);
                            break;
                        }
                    }
                }

                String[] resultArray = (String[]) filteredList.toArray(new String[0]);
                String relativePath;
                // Fewer than two parts, as for "primary:", gives a relative path of "/". That is
                // trimmed to "" below, so the mount point itself is returned.
                if (resultArray.length < 2 || (relativePath = resultArray[1]) == null) {
                    relativePath = File.separator;
                }

                relativePath.getClass();
                String trailingCheck = File.separator;
                trailingCheck.getClass();

                if (relativePath.endsWith(trailingCheck)) {
                    int saveIdx = relativePath.length() - 1;
                    relativePath = relativePath.substring(0, saveIdx);
                }

                // A relative path with a leading separator is appended as it is. Otherwise
                // mount, separator and relative path are joined.
                if (relativePath.length() > 0) {
                    if (relativePath.startsWith(trailingCheck)) {
                        cleanedMount = cleanedMount.concat(relativePath);
                    } else {
                        cleanedMount = cleanedMount + trailingCheck + relativePath;
                    }
                }

                return cleanedMount;
            }
        }

        return null;
    }
}
