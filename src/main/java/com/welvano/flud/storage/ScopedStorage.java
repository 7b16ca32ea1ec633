/*
 * Carries out storage operations on Android DocumentFile objects, for paths inside a granted
 * document tree, inside a resolved storage volume, or on the plain file system. Path-to-document
 * lookups share a ScopedDocumentCache. createDirectory, createFile and the create branch of
 * getNewFileDescriptor walk up the path to the nearest cached ancestor, then create and cache each
 * missing component on the way down. getDocumentFile resolves a path without using the cache and
 * is the fallback when a cache lookup misses. rename prepares a destination of matching type and
 * hands off to recursiveCopy in move mode, which deletes sources and drops their cache entries.
 * Failures come back as -2, -13 or null rather than as exceptions, and caught exceptions are
 * recorded with the crash reporter.
 */
package com.welvano.flud.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Pair;

import androidx.documentfile.provider.DocumentFile;

import com.welvano.flud.crashlytics.FludCrashlytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ExtensionsHelper;
import unnamed.PreferencesProvider;
import unnamed.ScopedDocumentCache;
import unnamed.StorageVolumes;
import unnamed.StreamUtils;
import unnamed.StringSplitUtils;

public final class ScopedStorage implements StorageInterface {

    public final String basePath;
    public final Uri baseUri;
    public final Context context;
    /**
     * Root document of this storage: a tree document when baseUri is set, otherwise a file-backed
     * document for basePath.
     */
    public final DocumentFile baseFile;
    /**
     * Per-storage view onto the path cache; entries are stored by path and looked up through
     * keyFor.
     */
    public final ScopedDocumentCache documentCache;

    public ScopedStorage(
            String basePath,
            Uri baseUri,
            Context context,
            ScopedDocumentCache documentCache) {
        this.basePath = basePath;
        this.context = context;
        this.baseUri = baseUri;
        this.documentCache = documentCache;
        this.baseFile = baseUri != null
                ? DocumentFile.fromTreeUri(context, baseUri)
                : DocumentFile.fromFile(new File(basePath));
        // Seeding the cache with the root lets the ancestor walk in the create methods stop at
        // basePath instead of resolving the volume again.
        documentCache.put(basePath, baseFile);
    }

    /**
     * Makes sure every component of path exists as a directory, reusing existing children and
     * caching each one under its accumulated path; returns 0, -2 when the provider refuses to
     * create a directory, or -13 on any exception.
     */
    @Override
    public int createDirectory(String path) {
        try {
            String trimmedPath = PreferencesProvider.normalizePath(path);
            String[] fields = StringSplitUtils.split(trimmedPath, new String[]{File.separator}).toArray(new String[]{});
            DocumentFile rootFile = null;
            String realPath = "";
            int i = 0;
            // walk up from the full path to the nearest cached ancestor
            int cutLength = 0;
            // Each pass tests the current prefix, then trims the last remaining component plus its
            // separator; for a path ending in a/b/c it tries .../a/b/c, then .../a/b, then .../a.
            for (i = fields.length - 1; i >= 0; i--) {
                int len = trimmedPath.length();
                realPath = trimmedPath.substring(0, len - cutLength);
                rootFile = documentCache.cache.find(documentCache.keyFor(realPath));
                if (rootFile != null) {
                    // On a hit, i moves past the component the cached prefix ends with, so the
                    // build loop starts at the first uncached component; a hit on the full path
                    // sets i to fields.length and nothing is created.
                    i += 1;
                    break;
                }
                cutLength += fields[i].length() + 1;
            }
            // With no cached ancestor, the root is the storage root when the path lies under
            // basePath in a granted tree, otherwise the tree of the volume holding the path,
            // otherwise a plain file at basePath.
            if (rootFile == null) {
                i = 0;
                realPath = basePath;
                if (baseUri != null && trimmedPath.startsWith(basePath + File.separator)) {
                    rootFile = baseFile;
                } else {
                    // The pair supplies the volume's root path, used as the new realPath, and a
                    // tree URI; null sends the code to the file-backed root.
                    Pair<String, Uri> sizes = StorageVolumes.resolveVolume(context, trimmedPath);
                    if (sizes != null) {
                        realPath = sizes.first;
                        rootFile = DocumentFile.fromTreeUri(context, sizes.second);
                    } else {
                        rootFile = DocumentFile.fromFile(new File(realPath));
                    }
                }
                documentCache.put(realPath, rootFile);
                int splitSize = StringSplitUtils.split(realPath, new String[]{File.separator}).size();
                // Starting at the field count of the root path skips the components the root
                // already covers.
                i = splitSize;
            }
            for (int j = i; j < fields.length; j++) {
                // Empty fields are skipped so no nameless child is looked up or created.
                if (fields[j].length() == 0) {
                    continue;
                }
                // getClass() works as a null check: a null root throws NullPointerException, which
                // the outer catch turns into -13.
                rootFile.getClass();
                DocumentFile file = ExtensionsHelper.findChild(context, rootFile, fields[j]);
                if (file == null) {
                    file = rootFile.createDirectory(fields[j]);
                    if (file == null) {
                        return -2;
                    }
                }
                // realPath tracks the path of rootFile, so each child is cached under its full
                // path and later walks can start from it.
                realPath += File.separator + fields[j];
                documentCache.put(realPath, file);
                rootFile = file;
            }
        } catch (Exception e) {
            FludCrashlytics.getInstance().recordException(e);
            return -13;
        }
        return 0;
    }

    /**
     * Uses the same walk and build as createDirectory, but only the final component is created as
     * a file, with a null MIME type; missing components before it become directories, and an
     * existing final entry is reused whatever its type.
     */
    @Override
    public final int createFile(String path) {
        try {
            String trimmedPath = PreferencesProvider.normalizePath(path);
            String[] fields = StringSplitUtils.split(trimmedPath, new String[]{File.separator}).toArray(new String[]{});
            DocumentFile rootFile = null;
            String realPath = "";
            int i = 0;
            // walk up from the full path to the nearest cached ancestor
            int cutLength = 0;
            for (i = fields.length - 1; i >= 0; i--) {
                int len = trimmedPath.length();
                realPath = trimmedPath.substring(0, len - cutLength);
                rootFile = documentCache.cache.find(documentCache.keyFor(realPath));
                if (rootFile != null) {
                    i += 1;
                    break;
                }
                cutLength += fields[i].length() + 1;
            }
            if (rootFile == null) {
                i = 0;
                realPath = basePath;
                if (baseUri != null && trimmedPath.startsWith(basePath + File.separator)) {
                    rootFile = baseFile;
                } else {
                    Pair<String, Uri> sizes = StorageVolumes.resolveVolume(context, trimmedPath);
                    if (sizes != null) {
                        realPath = sizes.first;
                        rootFile = DocumentFile.fromTreeUri(context, sizes.second);
                    } else {
                        rootFile = DocumentFile.fromFile(new File(realPath));
                    }
                }
                documentCache.put(realPath, rootFile);
                int splitSize = StringSplitUtils.split(realPath, new String[]{File.separator}).size();
                i = splitSize;
            }
            for (int j = i; j < fields.length; j++) {
                if (fields[j].length() == 0) {
                    continue;
                }
                rootFile.getClass();
                DocumentFile file = ExtensionsHelper.findChild(context, rootFile, fields[j]);
                if (file == null) {
                    // j < fields.length - 1 selects a directory for every component before the
                    // last.
                    file = (j < fields.length - 1)
                            ? rootFile.createDirectory(fields[j])
                            : rootFile.createFile(null, fields[j]);
                    if (file == null) {
                        return -2;
                    }
                }
                realPath += File.separator + fields[j];
                documentCache.put(realPath, file);
                rootFile = file;
            }
        } catch (Exception e) {
            FludCrashlytics.getInstance().recordException(e);
            return -13;
        }
        return 0;
    }

    /**
     * Resolves a path to a DocumentFile without consulting or updating the cache and without
     * checking that it exists; returns null when resolution fails or throws.
     */
    @Override
    public final DocumentFile getDocumentFile(String path) {
        String trimmedPath = PreferencesProvider.normalizePath(path);
        try {
            // Under basePath in a granted tree, the document ID is the tree ID (the second path
            // segment of the tree URI) followed by the path with basePath removed; e.g. tree ID
            // primary:Music and path basePath/x/y give primary:Music/x/y, which is encoded and
            // appended after /document/.
            DocumentFile rootFile = (baseUri != null && trimmedPath.startsWith(basePath + File.separator))
                    ? DocumentFile.fromTreeUri(context, Uri.parse(baseUri + "/document/" + Uri.encode((String) (baseUri.getPathSegments().get(1)) + StringSplitUtils.removePrefix(trimmedPath, basePath, trimmedPath))))
                    : null;

            if (rootFile == null) {
                Pair<String, Uri> sizes = StorageVolumes.resolveVolume(context, trimmedPath);
                if (sizes != null) {
                    // Same construction against the tree of the volume that holds the path, with
                    // the volume root removed instead of basePath.
                    rootFile = DocumentFile.fromTreeUri(context, Uri.parse(sizes.second.toString() + "/document/" + Uri.encode(sizes.second.getPathSegments().get(1) + StringSplitUtils.removePrefix(trimmedPath, sizes.first, trimmedPath))));
                } else {
                    try {
                        // Outside any tree, a file-backed document is used; a runtime failure here
                        // leaves the result null.
                        rootFile = DocumentFile.fromFile(new File(trimmedPath));
                    } catch (RuntimeException ignored) {
                        //no-op
                    }
                }
            }
            return rootFile;
        } catch (Exception e) {
            FludCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * Opens path through the content resolver and returns a detached raw descriptor, which the
     * caller then owns and must close; mode takes ParcelFileDescriptor flags. With MODE_CREATE,
     * missing components are created as in createFile. Returns -2 when the target is missing or
     * cannot be opened, and -13 when creation fails or an exception is caught.
     */
    @Override
    public int getNewFileDescriptor(String path, int mode) {
        String trimmedPath = PreferencesProvider.normalizePath(path);
        DocumentFile rootFile;
        try {
            rootFile = documentCache.cache.find(documentCache.keyFor(trimmedPath));
            if (rootFile == null) {
                rootFile = getDocumentFile(trimmedPath);
            }
            // Only a mode equal to MODE_READ_ONLY with no other flags fails fast here; other modes
            // without MODE_CREATE go on to the open attempt.
            if (mode == ParcelFileDescriptor.MODE_READ_ONLY
                    && (mode & ParcelFileDescriptor.MODE_CREATE) == 0
                    && (rootFile == null || !rootFile.exists())) {
                return -2;
            }
            if ((mode & ParcelFileDescriptor.MODE_CREATE) != 0
                    && (rootFile == null || !rootFile.exists())) {

                String[] fields = StringSplitUtils.split(trimmedPath, new String[]{File.separator}).toArray(new String[]{});
                // The earlier lookup result is discarded so the walk below picks its root from the
                // cache alone.
                rootFile = null;
                String realPath = "";
                int i = 0;
                // walk up from the full path to the nearest cached ancestor
                int cutLength = 0;
                for (i = fields.length - 1; i >= 0; i--) {
                    int len = trimmedPath.length();
                    realPath = trimmedPath.substring(0, len - cutLength);
                    rootFile = documentCache.cache.find(documentCache.keyFor(realPath));
                    if (rootFile != null) {
                        i += 1;
                        break;
                    }
                    cutLength += fields[i].length() + 1;
                }
                if (rootFile == null) {
                    i = 0;
                    realPath = basePath;
                    if (baseUri != null && trimmedPath.startsWith(basePath + File.separator)) {
                        rootFile = baseFile;
                    } else {
                        Pair<String, Uri> sizes = StorageVolumes.resolveVolume(context, trimmedPath);
                        if (sizes != null) {
                            realPath = sizes.first;
                            rootFile = DocumentFile.fromTreeUri(context, sizes.second);
                        } else {
                            rootFile = DocumentFile.fromFile(new File(realPath));
                        }
                    }
                    documentCache.put(realPath, rootFile);
                    int splitSize = StringSplitUtils.split(realPath, new String[]{File.separator}).size();
                    i = splitSize;
                }
                for (int j = i; j < fields.length; j++) {
                    if (fields[j].length() == 0) {
                        continue;
                    }
                    rootFile.getClass();
                    DocumentFile file = ExtensionsHelper.findChild(context, rootFile, fields[j]);
                    if (file == null) {
                        if ((mode & ParcelFileDescriptor.MODE_CREATE) == 0) {
                            return -2;
                        }
                        file = (j < fields.length - 1)
                                ? rootFile.createDirectory(fields[j])
                                : rootFile.createFile(null, fields[j]);
                    }
                    rootFile = file;
                    // A refused creation leaves file null and aborts with -13, unlike
                    // createDirectory and createFile, which return -2 in that case.
                    if (rootFile == null) {
                        return -13;
                    }
                    realPath += File.separator + fields[j];
                    documentCache.put(realPath, rootFile);
                }
            }
            if (rootFile != null) {
                // Caching the final document under the full path lets later calls on the same path
                // skip resolution.
                documentCache.put(trimmedPath, rootFile);
            }
            ContentResolver resolver = context.getContentResolver();
            resolver.getClass();
            // Masking with MODE_READ_WRITE keeps only the access bits, so create or truncate flags
            // do not affect which open mode is chosen.
            int modeBits = mode & ParcelFileDescriptor.MODE_READ_WRITE;
            ParcelFileDescriptor pfd = null;
            try {
                // Write-only is opened as "rw" too: "w" would truncate the file.
                pfd = modeBits == ParcelFileDescriptor.MODE_READ_WRITE || modeBits == ParcelFileDescriptor.MODE_WRITE_ONLY
                        ? resolver.openFileDescriptor(rootFile.getUri(), "rw")
                        : resolver.openFileDescriptor(rootFile.getUri(), "r");
                if (pfd == null) {
                    return -2;
                }
                // detachFd hands out the raw descriptor and the ParcelFileDescriptor stops owning
                // it, so nothing is closed here.
                return pfd.detachFd();
            } catch (FileNotFoundException | IllegalArgumentException e) {
                //no-op
            }
        } catch (Exception e) {
            FludCrashlytics.getInstance().recordException(e);
            return -13;
        }
        // Reached only when opening threw FileNotFoundException or IllegalArgumentException.
        return -2;
    }

    /**
     * Copies left into right, which must already exist with a matching type: directories child by
     * child, creating missing children in right, and files by streaming their content. With move,
     * each source is deleted and its cache entry for path is dropped once its copy succeeds.
     * Returns 0; -2 when left is null or a source could not be opened; -13 for a null right, a
     * type clash, a failed creation, an I/O error, or a file copy whose right does not exist.
     */
    @Override
    public final int recursiveCopy(String path,
                                   DocumentFile left, DocumentFile right, boolean move) {
        if (right != null) {
            if (left == null) {
                return -2;
            }
            left.getName();
            right.getName();
            try {
                if (!left.isFile()) {
                    DocumentFile[] files = left.listFiles();
                    // needError records a -2 from a child so the remaining siblings are still
                    // copied; any other nonzero child result aborts at once.
                    boolean needError = false;
                    files.getClass();

                    for (DocumentFile leftFile : files) {
                        String name = leftFile.getName();
                        name.getClass();
                        DocumentFile rightFile = ExtensionsHelper.findChild(context, right, name);
                        if (rightFile != null) {
                            // an existing entry of another type cannot be copied over
                            if (leftFile.isDirectory()) {
                                if (!rightFile.isDirectory()) {
                                    return -13;
                                }
                            } else {
                                if (!rightFile.isFile()) {
                                    return -13;
                                }
                            }
                        } else {
                            if (leftFile.isFile()) {
                                String childName = leftFile.getName();
                                childName.getClass();
                                rightFile = right.createFile(null, childName);
                            } else if (leftFile.isDirectory()) {
                                String childName = leftFile.getName();
                                childName.getClass();
                                rightFile = right.createDirectory(childName);
                            }
                        }
                        if (rightFile == null) {
                            return -13;
                        }

                        // path grows by the child's name so that a move drops the child's own
                        // cache entry.
                        int res = recursiveCopy(path + File.separator + (leftFile.getName()), leftFile, (DocumentFile) rightFile, move);
                        if (res == -2) {
                            needError = true;
                        } else if (res != 0) {
                            return res;
                        }
                    }
                    // A source directory is deleted only when every child copied fully; after a -2
                    // it stays, keeping the contents that were not moved.
                    if (move && !needError) {
                        documentCache.cache.remove(documentCache.keyFor(path));
                        left.delete();
                    }
                    if (needError) {
                        return -2;
                    }
                    return 0;
                }
                InputStream input;
                try {
                    // A source that cannot be opened yields -2, which the directory branch
                    // tolerates per child.
                    input = context.getContentResolver().openInputStream(left.getUri());
                } catch (FileNotFoundException e) {
                    return -2;
                }
                try {
                    if ((input != null) && right.exists()) {
                        Uri uri = left.getUri();
                        // When both URIs name the same document, nothing is copied or deleted and
                        // 0 is still returned.
                        if (!ExtensionsHelper.isSameUri(uri, right.getUri())) {
                            StreamUtils.copy(input,
                                    context.getContentResolver().openOutputStream(right.getUri()));
                            if (move) {
                                documentCache.cache.remove(documentCache.keyFor(path));
                                left.delete();
                            }
                        }
                        return 0;
                    }
                } catch (IOException ignored) {
                    return -13;
                }
            } catch (Exception e) {
                FludCrashlytics.getInstance().recordException(e);
                return -13;
            }
        }
        return -13;
    }

    /**
     * Deletes the document at path, taken from the cache or resolved again; the cache entry is
     * dropped even if deletion then fails. Returns 0 on deletion, -2 when nothing was found or
     * delete() returned false, and -13 on exceptions.
     */
    @Override
    public int remove(String path) {
        String trimmedPath = PreferencesProvider.normalizePath(path);
        try {
            DocumentFile file = documentCache.cache.find(documentCache.keyFor(trimmedPath));
            if (file == null) {
                file = getDocumentFile(trimmedPath);
            }
            documentCache.cache.remove(documentCache.keyFor(trimmedPath));
            if (file != null) {
                if (file.delete()) {
                    return 0;
                }
            }
            return -2;
        } catch (Exception e) {
            FludCrashlytics.getInstance().recordException(e);
        }
        return -13;
    }

    /**
     * Renames by copy and delete rather than in place: it makes sure path2 exists with the
     * source's type, then runs recursiveCopy in move mode. Equal paths return 0 at once and a
     * missing source returns -2.
     */
    @Override
    public int rename(String path, String path2) {
        // These null checks run before the try, so a null argument's NullPointerException reaches
        // the caller.
        path.getClass();
        path2.getClass();

        if (path.equals(path2)) {
            return 0;
        }
        try {
            DocumentFile fileToRename = null;
            DocumentFile newFile = null;
            fileToRename = getDocumentFile(path);
            if (fileToRename == null) {
                return -2;
            }
            newFile = getDocumentFile(path2);

            if (fileToRename.isDirectory()) {
                if (newFile == null || !newFile.isDirectory()) {
                    if (newFile != null) {
                        // A destination of the wrong type is deleted and recreated; its cache
                        // entry must go first, or the ancestor walk in createDirectory would find
                        // path2 cached and create nothing.
                        newFile.delete();
                        newFile = null;
                    }
                    documentCache.cache.remove(documentCache.keyFor(path2));
                    int errorRes = createDirectory(path2);
                    if (errorRes != 0) {
                        return errorRes;
                    }
                }
            } else {
                if (fileToRename.isFile()) {
                    if (newFile == null || !newFile.isFile()) {
                        if (newFile != null) {
                            newFile.delete();
                            newFile = null;
                        }
                        // Same reason for files: the stale cache entry is removed before
                        // createFile walks the path.
                        documentCache.cache.remove(documentCache.keyFor(path2));
                        int errorRes = createFile(path2);
                        if (errorRes != 0) {
                            return errorRes;
                        }
                    }
                }
            }

            if (newFile == null) {
                // A newly created destination has to be resolved again, because createDirectory
                // and createFile return only a status code.
                newFile = getDocumentFile(path2);
                if (newFile == null) {
                    return -13;
                }
            }
            // The copy's status is rename's result; a -2 here means some source entries were left
            // in place.
            return recursiveCopy(path, fileToRename, newFile, true);
        } catch (Exception e) {
            FludCrashlytics.getInstance().recordException(e);
        }
        return -13;
    }

}
