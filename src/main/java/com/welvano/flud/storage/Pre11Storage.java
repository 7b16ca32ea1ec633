/*
 * Carries out file operations (create a folder or file, look up, open a descriptor, copy, delete
 * and rename) for absolute path strings on Android's shared storage. Paths under one of the app's
 * external storage entries use plain java.io.File calls. Other paths get a base folder from
 * StorageVolumes, and writableCache records once per base folder whether direct writes work there.
 * When they don't, the code walks a DocumentFile tree. The walk starts from the deepest ancestor
 * already in documentCache, or else from the tree Uri that resolveVolume returns for the volume.
 * Going by the code's own comments, 0 means success, -2 a missing file and -13 access denied;
 * getNewFileDescriptor returns an open descriptor number instead of 0.
 */
package com.welvano.flud.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import androidx.documentfile.provider.DocumentFile;

import org.apache.commons.io.FileUtils;

import unnamed.StringSplitUtils;
import unnamed.StorageVolumes;
import unnamed.DocumentCache;
import unnamed.StreamUtils;
import unnamed.ExtensionsHelper;
import unnamed.BoundedBooleanCache;

public final class Pre11Storage implements StorageInterface {
   public final Context context;
   /**
    * Shared map from path string to its DocumentFile. Keys are stored without a trailing
    * separator, and each walk caches every folder it passes so later calls can start deeper.
    */
   public final DocumentCache documentCache;
   /**
    * Path prefixes that are handled with plain File calls. Entries can be null and are skipped
    * wherever the array is scanned.
    */
   public final File[] externalDirs;
   /**
    * Maps a base folder to the result of ExtensionsHelper.canWriteDirectly. Each method looks it
    * up before computing it, so the check runs once per base folder for the life of this object.
    */
   public final BoundedBooleanCache writableCache;

   /**
    * Builds the prefix list from getExternalFilesDirs(null). The first entry is widened to the
    * storage root, and each other volume loses its trailing files folder, so any path on that
    * volume below the app's own folder counts as plain storage.
    */
   public Pre11Storage(Context context, DocumentCache documentCache) {
      this.context = context;
      this.documentCache = documentCache;
      this.externalDirs = context.getExternalFilesDirs(null);
      if (this.externalDirs != null) {
         // The primary entry points at the storage root instead of the app folder
         this.externalDirs[0] = Environment.getExternalStorageDirectory();
         int length = this.externalDirs.length;
         // Starts at 1 because entry 0 was already replaced by the storage root. Null entries,
         // which stand for a volume that is not available, are left as they are.
         for (int i = 1; i < length; i++) {
            if (this.externalDirs[i] != null) {
               String absolutePath = this.externalDirs[i].getAbsolutePath();
               // Strip the trailing "files" folder
               if (absolutePath.length() > 6 && absolutePath.endsWith("/files")) {
                  // For example "/mnt/x/files" has length 12, so substring(0, 6) gives "/mnt/x".
                  // The length checks keep a bare "/files" from becoming an empty path.
                  absolutePath = absolutePath.substring(0, absolutePath.length() - 6);
               } else if (absolutePath.length() > 7 && absolutePath.endsWith("/files/")) {
                  absolutePath = absolutePath.substring(0, absolutePath.length() - 7);
               }
               this.externalDirs[i] = new File(absolutePath);
            }
         }
         // The cache is constructed with the number of volume entries, or with 2 when
         // getExternalFilesDirs gave no array.
         this.writableCache = new BoundedBooleanCache(this.externalDirs.length);
      } else {
         this.writableCache = new BoundedBooleanCache(2);
      }
   }

   /**
    * Creates the folder at path and any missing parents, returning 0 if it already exists. The
    * first route that matches is used: an external-prefix match, then a missing base folder, then
    * a direct-writable base folder with File.mkdirs, and otherwise a DocumentFile walk that
    * creates each missing level.
    */
   @Override
   public int createDirectory(String path) {
      // The length check keeps the root "/" intact while "a/b/" becomes "a/b", so cache keys match
      // the form used everywhere else.
      if (path.length() > 1) {
         String separator = File.separator;
         if (path.endsWith(separator)) {
            path = path.substring(0, path.length() - separator.length());
         }
      }
      DocumentCache cache = this.documentCache;
      File[] dirs = this.externalDirs;
      if (dirs != null) {
         for (File dir : dirs) {
            if (dir != null) {
               String absolutePath = dir.getAbsolutePath();
               // This is a plain string prefix test, so the first matching entry decides the route
               // and the loop returns from inside it.
               if (path.startsWith(absolutePath)) {
                  File file = new File(path);
                  if (!file.isDirectory()) {
                     // mkdirs returning false is still success if the folder now exists, for
                     // example when something else created it meanwhile. A folder that already
                     // existed is not added to the cache.
                     if (!file.mkdirs() && !file.isDirectory()) {
                        return -13;
                     }
                     cache.put(path, DocumentFile.fromFile(file));
                     return 0;
                  }
                  return 0;
               }
            }
         }
      }
      Context context = this.context;
      // A null base folder means the path is not tied to a known volume. It is logged and then
      // handled with plain File calls.
      String baseFolder = StorageVolumes.getBaseFolder(context, path);
      if (baseFolder == null) {
         Log.e("Pre11Storage", "baseFolder is null");
         File file = new File(path);
         if (file.isDirectory()) {
            return 0;
         }
         if (file.mkdirs() || file.isDirectory()) {
            cache.put(path, DocumentFile.fromFile(file));
            return 0;
         }
      } else {
         Map<String, Boolean> writableMap = this.writableCache;
         boolean writable;
         // The cached answer is reused, so a change in write access after the first check is not
         // seen by this object.
         if (writableMap.containsKey(baseFolder)) {
            writable = (Boolean) writableMap.get(baseFolder);
         } else {
            writable = ExtensionsHelper.canWriteDirectly(context, DocumentFile.fromFile(new File(baseFolder)));
            writableMap.put(baseFolder, writable);
         }
         if (!writable) {
            // Empty parts, such as those from a leading or doubled separator, are skipped by the
            // descent loop below.
            String[] parts = (String[]) StringSplitUtils.split(path, new String[]{File.separator}).toArray(new String[0]);
            int index = parts.length - 1;
            DocumentFile current = null;
            String currentPath;
            int next;
            // Find the deepest cached ancestor that still exists
            search: {
               if (index >= 0) {
                  int cut = 0;
                  while (true) {
                     int previous = index - 1;
                     currentPath = path.substring(0, path.length() - cut);
                     DocumentFile cached = cache.get(currentPath);
                     if (cached != null) {
                        if (cached.exists()) {
                           next = index + 1;
                           current = cached;
                           break search;
                        }
                        // A cached document that no longer exists is dropped, so later lookups
                        // don't start from a deleted folder.
                        cache.remove(currentPath);
                     }
                     cut += parts[index].length() + 1;
                     if (previous < 0) {
                        break;
                     }
                     index = previous;
                  }
               } else {
                  currentPath = "";
               }
               // Reached when no ancestor was cached, or when the path split into no parts.
               // current stays null and the volume root below takes over.
               next = 0;
            }
            if (current == null) {
               // resolveVolume gives the volume's root path (first) and its tree Uri (second), or
               // null when no tree is available, which is reported as access denied. next is set
               // to the number of parts in the root path, so the descent starts with the first
               // part below the root.
               Pair pair = StorageVolumes.resolveVolume(context, path);
               if (pair == null) {
                  return -13;
               }
               current = DocumentFile.fromTreeUri(context, (Uri) pair.second);
               currentPath = (String) pair.first;
               cache.put(currentPath, current);
               next = StringSplitUtils.split(currentPath, new String[]{File.separator}).size();
            }
            int length = parts.length;
            // Walks down one level per non-empty part. An existing child is reused, a missing one
            // is created as a folder, and every level is cached under its rebuilt path. A null
            // from createDirectory gives -2.
            for (; next < length; next++) {
               if (parts[next].length() != 0) {
                  DocumentFile child = current.findFile(parts[next]);
                  if (child == null) {
                     child = current.createDirectory(parts[next]);
                     if (child == null) {
                        return -2;
                     }
                  }
                  currentPath = currentPath + File.separator + parts[next];
                  cache.put(currentPath, child);
                  current = child;
               }
            }
            return 0;
         }
         // The base folder is directly writable, so the tree walk is skipped and plain File calls
         // are used.
         File file = new File(path);
         if (file.isDirectory()) {
            return 0;
         }
         if (file.mkdirs() || file.isDirectory()) {
            cache.put(path, DocumentFile.fromFile(file));
            return 0;
         }
      }
      // Reached only when the no-base-folder route could not create the folder.
      return -13;
   }

   /**
    * Creates an empty file at path, creating missing parent folders only on the DocumentFile
    * route. Returns 0 if a regular file is already there. The route is chosen the same way as in
    * createDirectory.
    */
   @Override
   public int createFile(String path) {
      if (path.length() > 1) {
         String separator = File.separator;
         if (path.endsWith(separator)) {
            path = path.substring(0, path.length() - separator.length());
         }
      }
      DocumentCache cache = this.documentCache;
      File[] dirs = this.externalDirs;
      if (dirs != null) {
         for (File dir : dirs) {
            if (dir != null) {
               String absolutePath = dir.getAbsolutePath();
               if (path.startsWith(absolutePath)) {
                  File file = new File(path);
                  // An existing folder at this path is not a file, so createNewFile returns false
                  // and the result is -2. An IOException, such as a missing parent on this route,
                  // gives -13.
                  if (!file.isFile()) {
                     try {
                        if (file.createNewFile()) {
                           cache.put(path, DocumentFile.fromFile(file));
                           return 0;
                        }
                        return -2;
                     } catch (IOException e) {
                        return -13;
                     }
                  }
                  return 0;
               }
            }
         }
      }
      Context context = this.context;
      String baseFolder = StorageVolumes.getBaseFolder(context, path);
      if (baseFolder == null) {
         Log.e("Pre11Storage", "baseFolder is null");
         File file = new File(path);
         if (file.isFile()) {
            return 0;
         }
         try {
            if (file.createNewFile()) {
               cache.put(path, DocumentFile.fromFile(file));
               return 0;
            }
            // On the no-base-folder route, createNewFile returning false gives -2, while an
            // IOException falls through to -13.
            return -2;
         } catch (IOException e) {
            // Reported as access denied below
         }
      } else {
         Map<String, Boolean> writableMap = this.writableCache;
         boolean writable;
         if (writableMap.containsKey(baseFolder)) {
            writable = (Boolean) writableMap.get(baseFolder);
         } else {
            writable = ExtensionsHelper.canWriteDirectly(context, DocumentFile.fromFile(new File(baseFolder)));
            writableMap.put(baseFolder, writable);
         }
         if (!writable) {
            String[] parts = (String[]) StringSplitUtils.split(path, new String[]{File.separator}).toArray(new String[0]);
            int index = parts.length - 1;
            DocumentFile current = null;
            String currentPath;
            int next;
            // Find the deepest cached ancestor that still exists
            search: {
               if (index >= 0) {
                  int cut = 0;
                  while (true) {
                     int previous = index - 1;
                     currentPath = path.substring(0, path.length() - cut);
                     DocumentFile cached = cache.get(currentPath);
                     if (cached != null) {
                        // As in createDirectory, a stale cached ancestor is removed and the search
                        // moves one level up.
                        if (cached.exists()) {
                           next = index + 1;
                           current = cached;
                           break search;
                        }
                        cache.remove(currentPath);
                     }
                     cut += parts[index].length() + 1;
                     if (previous < 0) {
                        break;
                     }
                     index = previous;
                  }
               } else {
                  currentPath = "";
               }
               next = 0;
            }
            if (current == null) {
               Pair pair = StorageVolumes.resolveVolume(context, path);
               if (pair == null) {
                  return -13;
               }
               current = DocumentFile.fromTreeUri(context, (Uri) pair.second);
               currentPath = (String) pair.first;
               cache.put(currentPath, current);
               next = StringSplitUtils.split(currentPath, new String[]{File.separator}).size();
            }
            int length = parts.length;
            for (; next < length; next++) {
               if (parts[next].length() != 0) {
                  // An existing child is accepted whatever its kind, so an existing folder at the
                  // final name still returns 0.
                  DocumentFile child = current.findFile(parts[next]);
                  if (child == null) {
                     // Intermediate parts are folders, the last one is the file
                     if (next < parts.length - 1) {
                        child = current.createDirectory(parts[next]);
                     } else {
                        // A null MIME type is passed together with the final part as the display
                        // name.
                        child = current.createFile(null, parts[next]);
                     }
                     if (child == null) {
                        return -2;
                     }
                  }
                  currentPath = currentPath + File.separator + parts[next];
                  cache.put(currentPath, child);
                  current = child;
               }
            }
            return 0;
         }
         File file = new File(path);
         if (file.isFile()) {
            return 0;
         }
         try {
            if (file.createNewFile()) {
               cache.put(path, DocumentFile.fromFile(file));
               return 0;
            }
            return -2;
         } catch (IOException e) {
            // Reported as access denied below
         }
      }
      return -13;
   }

   /**
    * Returns the DocumentFile for path, or null if it can't be found. Nothing is created. A cache
    * hit is returned without checking exists(), unlike the create methods. Entries found during
    * the walk are cached so later calls resume from them.
    */
   @Override
   public final DocumentFile getDocumentFile(String path) {
      int next = 0;
      if (path.length() > 1) {
         String separator = File.separator;
         if (path.endsWith(separator)) {
            path = path.substring(0, path.length() - separator.length());
         }
      }
      DocumentCache cache = this.documentCache;
      DocumentFile entry = cache.get(path);
      if (entry != null) {
         return entry;
      }
      File[] dirs = this.externalDirs;
      if (dirs != null) {
         for (File dir : dirs) {
            if (dir != null) {
               String absolutePath = dir.getAbsolutePath();
               if (path.startsWith(absolutePath)) {
                  File file = new File(path);
                  // Under an external prefix a missing file gives null right away, and the
                  // base-folder routes below are not tried.
                  if (file.exists()) {
                     DocumentFile rawFile = DocumentFile.fromFile(file);
                     cache.put(path, rawFile);
                     return rawFile;
                  }
                  return null;
               }
            }
         }
      }
      Context context = this.context;
      String baseFolder = StorageVolumes.getBaseFolder(context, path);
      if (baseFolder == null) {
         Log.e("Pre11Storage", "baseFolder is null");
         File file = new File(path);
         if (file.exists()) {
            DocumentFile rawFile = DocumentFile.fromFile(file);
            cache.put(path, rawFile);
            return rawFile;
         }
      } else {
         Map<String, Boolean> writableMap = this.writableCache;
         boolean writable;
         if (writableMap.containsKey(baseFolder)) {
            writable = (Boolean) writableMap.get(baseFolder);
         } else {
            writable = ExtensionsHelper.canWriteDirectly(context, DocumentFile.fromFile(new File(baseFolder)));
            writableMap.put(baseFolder, writable);
         }
         if (!writable) {
            String[] parts = (String[]) StringSplitUtils.split(path, new String[]{File.separator}).toArray(new String[0]);
            int index = parts.length - 1;
            String currentPath;
            // Find the deepest cached ancestor
            if (index >= 0) {
               int cut = 0;
               while (true) {
                  int previous = index - 1;
                  currentPath = path.substring(0, path.length() - cut);
                  DocumentFile cached = cache.get(currentPath);
                  if (cached != null) {
                     next = index + 1;
                     entry = cached;
                     break;
                  }
                  cut += parts[index].length() + 1;
                  if (previous < 0) {
                     break;
                  }
                  index = previous;
               }
            } else {
               currentPath = "";
            }
            if (entry == null) {
               Pair pair = StorageVolumes.resolveVolume(context, path);
               if (pair == null) {
                  // Null is returned when the volume has no resolvable tree Uri.
                  return null;
               }
               entry = DocumentFile.fromTreeUri(context, (Uri) pair.second);
               currentPath = (String) pair.first;
               cache.put(currentPath, entry);
               next = StringSplitUtils.split(currentPath, new String[]{File.separator}).size();
            }
            int length = parts.length;
            // findFile is called once per non-empty part. The first missing part returns null, and
            // each found level is cached.
            for (; next < length; next++) {
               if (parts[next].length() != 0) {
                  entry = entry.findFile(parts[next]);
                  if (entry == null) {
                     return null;
                  }
                  currentPath = currentPath + File.separator + parts[next];
                  cache.put(currentPath, entry);
               }
            }
            return entry;
         }
         File file = new File(path);
         if (file.exists()) {
            DocumentFile rawFile = DocumentFile.fromFile(file);
            cache.put(path, rawFile);
            return rawFile;
         }
      }
      return null;
   }

   /**
    * Opens path through the ContentResolver and returns the descriptor number from detachFd.
    * Ownership of that descriptor passes to the caller. When MODE_CREATE is set in mode, missing
    * folders and the file are created on the DocumentFile route. Failures return -2 or -13.
    */
   @Override
   public int getNewFileDescriptor(String path, int mode) {
      int next = 0;
      if (path.length() > 1) {
         String separator = File.separator;
         if (path.endsWith(separator)) {
            path = path.substring(0, path.length() - separator.length());
         }
      }
      DocumentCache cache = this.documentCache;
      DocumentFile entry = cache.get(path);
      // A read-only request without create needs an existing file
      if (mode == ParcelFileDescriptor.MODE_READ_ONLY && (mode & ParcelFileDescriptor.MODE_CREATE) == 0) {
         if (entry == null) {
            // An uncached path is checked as a raw file here. Because entry is now non-null, the
            // resolution block below is skipped and the descriptor is opened on this file-based
            // document.
            entry = DocumentFile.fromFile(new File(path));
         }
         if (!entry.exists()) {
            return -2;
         }
      }
      Context context = this.context;
      if (entry == null) {
         // An external-prefix match sets entry but does not skip the base-folder lookup below. If
         // that lookup returns null, entry is rebuilt the same way.
         File[] dirs = this.externalDirs;
         if (dirs != null) {
            for (File dir : dirs) {
               if (dir != null) {
                  String absolutePath = dir.getAbsolutePath();
                  if (path.startsWith(absolutePath)) {
                     entry = DocumentFile.fromFile(new File(path));
                     cache.put(path, entry);
                     break;
                  }
               }
            }
         }
         String baseFolder = StorageVolumes.getBaseFolder(context, path);
         if (baseFolder == null) {
            Log.e("Pre11Storage", "baseFolder is null");
            entry = DocumentFile.fromFile(new File(path));
            cache.put(path, entry);
         }
         // entry is null here only when the base folder was found, so baseFolder is non-null for
         // the writable lookup.
         if (entry == null) {
            Map<String, Boolean> writableMap = this.writableCache;
            boolean writable;
            if (writableMap.containsKey(baseFolder)) {
               writable = (Boolean) writableMap.get(baseFolder);
            } else {
               writable = ExtensionsHelper.canWriteDirectly(context, DocumentFile.fromFile(new File(baseFolder)));
               writableMap.put(baseFolder, writable);
            }
            // A directly writable base folder uses a raw file document, and opening it is left to
            // the ContentResolver.
            if (writable) {
               entry = DocumentFile.fromFile(new File(path));
               cache.put(path, entry);
            }
         }
         if (entry == null) {
            String[] parts = (String[]) StringSplitUtils.split(path, new String[]{File.separator}).toArray(new String[0]);
            int index = parts.length - 1;
            String currentPath;
            // Find the deepest cached ancestor
            if (index >= 0) {
               int cut = 0;
               while (true) {
                  int previous = index - 1;
                  currentPath = path.substring(0, path.length() - cut);
                  DocumentFile cached = cache.get(currentPath);
                  if (cached != null) {
                     next = index + 1;
                     entry = cached;
                     break;
                  }
                  cut += parts[index].length() + 1;
                  if (previous < 0) {
                     break;
                  }
                  index = previous;
               }
            } else {
               currentPath = "";
            }
            if (entry == null) {
               Pair pair = StorageVolumes.resolveVolume(context, path);
               if (pair == null) {
                  return -13;
               }
               entry = DocumentFile.fromTreeUri(context, (Uri) pair.second);
               currentPath = (String) pair.first;
               cache.put(currentPath, entry);
               next = StringSplitUtils.split(currentPath, new String[]{File.separator}).size();
            }
            int length = parts.length;
            for (; next < length; next++) {
               if (parts[next].length() != 0) {
                  DocumentFile child = entry.findFile(parts[next]);
                  if (child == null) {
                     // Without MODE_CREATE a missing part ends with -2. With it, inner parts
                     // become folders and the last part becomes a file with a null MIME type. A
                     // failed creation gives -13, not the -2 that createFile returns.
                     if ((mode & ParcelFileDescriptor.MODE_CREATE) == 0) {
                        return -2;
                     }
                     if (next < parts.length - 1) {
                        entry = entry.createDirectory(parts[next]);
                     } else {
                        entry = entry.createFile(null, parts[next]);
                     }
                  } else {
                     entry = child;
                  }
                  if (entry == null) {
                     return -13;
                  }
                  currentPath = currentPath + File.separator + parts[next];
                  cache.put(currentPath, entry);
               }
            }
         }
      }
      ContentResolver contentResolver = context.getContentResolver();
      // Only the access bits are kept. MODE_READ_WRITE and MODE_WRITE_ONLY open in "rw" mode, and
      // anything else, including MODE_READ_ONLY, opens in "r" mode. Flags such as MODE_CREATE or
      // MODE_TRUNCATE are not passed on.
      int accessMode = mode & ParcelFileDescriptor.MODE_READ_WRITE;
      try {
         ParcelFileDescriptor descriptor;
         // Write-only is opened as "rw" too: "w" would truncate the file.
         if (accessMode == ParcelFileDescriptor.MODE_READ_WRITE || accessMode == ParcelFileDescriptor.MODE_WRITE_ONLY) {
            descriptor = contentResolver.openFileDescriptor(entry.getUri(), "rw");
         } else {
            descriptor = contentResolver.openFileDescriptor(entry.getUri(), "r");
         }
         if (descriptor != null) {
            // After detachFd the ParcelFileDescriptor no longer closes the descriptor, so the
            // caller must close it.
            return descriptor.detachFd();
         }
      } catch (FileNotFoundException | IllegalArgumentException e) {
         // Reported as a missing file below
      }
      // Reached when openFileDescriptor returns null or throws FileNotFoundException or
      // IllegalArgumentException.
      return -2;
   }

   /**
    * Copies source into the existing target, which is a file or a folder of the same kind. path is
    * the source's path and is used only to remove cache entries on a move. Returns 0 on success,
    * -2 when a nested copy reported a missing file, and -13 on other failures. A null target gives
    * -13 before the source is checked.
    */
   @Override
   public final int recursiveCopy(String path, DocumentFile source, DocumentFile target, boolean move) {
      Context context = this.context;
      if (target != null) {
         if (source == null) {
            return -2;
         }
         source.getName();
         target.getName();
         boolean isFile = source.isFile();
         DocumentCache cache = this.documentCache;
         if (isFile) {
            InputStream stream;
            try {
               stream = context.getContentResolver().openInputStream(source.getUri());
            } catch (FileNotFoundException e) {
               return -2;
            }
            try {
               // The target file must already exist. Callers such as rename create it first.
               if (stream == null || !target.exists()) {
                  return -13;
               }
               // When source and target have the same Uri, nothing is copied or deleted, even on a
               // move, and 0 is returned.
               if (!ExtensionsHelper.isSameUri(source.getUri(), target.getUri())) {
                  StreamUtils.copy(stream, context.getContentResolver().openOutputStream(target.getUri()));
                  if (move) {
                     cache.remove(path);
                     source.delete();
                  }
               }
               return 0;
            } catch (IOException e) {
               return -13;
            }
         }
         // For a folder, each child is matched by name in the target, and a missing child is
         // created there before recursing into it.
         DocumentFile[] children = source.listFiles();
         int result = 0;
         for (DocumentFile child : children) {
            String name = child.getName();
            DocumentFile targetChild = target.findFile(name);
            if (targetChild != null) {
               // An existing target must be of the same kind
               if (child.isDirectory() ? !targetChild.isDirectory() : !targetChild.isFile()) {
                  return -13;
               }
            } else if (child.isFile()) {
               targetChild = target.createFile(null, child.getName());
            } else if (child.isDirectory()) {
               targetChild = target.createDirectory(child.getName());
            } else {
               // A child that is neither a file nor a folder can't be recreated, so the copy stops
               // with -13.
               targetChild = null;
            }
            if (targetChild == null) {
               return -13;
            }
            String separator = File.separator;
            int copyResult = recursiveCopy(path + separator + child.getName(), child, targetChild, move);
            // A -2 from a child is remembered and the loop goes on with the next child. Any other
            // nonzero result stops the whole copy at once and leaves the source in place.
            if (copyResult == -2) {
               result = copyResult;
            } else if (copyResult != 0) {
               return copyResult;
            }
         }
         // On a move the source folder is deleted only after all its children were copied.
         if (move && result == 0) {
            cache.remove(path);
            source.delete();
         }
         return result;
      }
      return -13;
   }

   /**
    * Deletes the file or folder at path and drops its cache entry. Only the entry for this path is
    * removed, and entries cached for paths below it stay. Any exception is logged and turned into
    * -13.
    */
   @Override
   public int remove(String path) {
      Map<String, Boolean> writableMap = this.writableCache;
      Context context = this.context;
      DocumentCache cache = this.documentCache;
      try {
         if (path.length() > 1) {
            String separator = File.separator;
            if (path.endsWith(separator)) {
               path = path.substring(0, path.length() - separator.length());
            }
         }
         DocumentFile entry = cache.get(path);
         // A cached entry is used no matter which route the path would take. A missing document
         // gives -2, and a failed delete falls through to -13.
         if (entry != null) {
            if (!entry.exists()) {
               return -2;
            }
            if (entry.delete()) {
               cache.remove(path);
               return 0;
            }
         } else {
            File[] dirs = this.externalDirs;
            if (dirs != null) {
               for (File dir : dirs) {
                  if (dir != null) {
                     String absolutePath = dir.getAbsolutePath();
                     if (path.startsWith(absolutePath)) {
                        File file = new File(path);
                        if (file.exists()) {
                           // File.delete fails on a folder that still has content, which gives -13
                           // here.
                           if (file.delete()) {
                              cache.remove(path);
                              return 0;
                           }
                           return -13;
                        }
                        return -2;
                     }
                  }
               }
            }
            String baseFolder = StorageVolumes.getBaseFolder(context, path);
            if (baseFolder == null) {
               Log.e("Pre11Storage", "baseFolder is null");
               File file = new File(path);
               if (!file.exists()) {
                  return -2;
               }
               if (file.delete()) {
                  cache.remove(path);
                  return 0;
               }
            } else {
               boolean writable;
               if (writableMap.containsKey(baseFolder)) {
                  writable = (Boolean) writableMap.get(baseFolder);
               } else {
                  writable = ExtensionsHelper.canWriteDirectly(context, DocumentFile.fromFile(new File(baseFolder)));
                  writableMap.put(baseFolder, writable);
               }
               if (!writable) {
                  String[] parts = (String[]) StringSplitUtils.split(path, new String[]{File.separator}).toArray(new String[0]);
                  // currentPath keeps its empty start value only when no cached ancestor is found,
                  // and then the volume root below replaces it.
                  String currentPath = "";
                  int index = parts.length - 1;
                  int next;
                  // Find the deepest cached ancestor
                  if (index >= 0) {
                     int cut = 0;
                     while (true) {
                        int previous = index - 1;
                        currentPath = path.substring(0, path.length() - cut);
                        DocumentFile cached = cache.get(currentPath);
                        if (cached != null) {
                           next = index + 1;
                           entry = cached;
                           break;
                        }
                        cut += parts[index].length() + 1;
                        if (previous < 0) {
                           next = 0;
                           break;
                        }
                        index = previous;
                     }
                  } else {
                     next = 0;
                  }
                  if (entry == null) {
                     Pair pair = StorageVolumes.resolveVolume(context, path);
                     if (pair == null) {
                        return -13;
                     }
                     entry = DocumentFile.fromTreeUri(context, (Uri) pair.second);
                     currentPath = (String) pair.first;
                     cache.put(currentPath, entry);
                     next = StringSplitUtils.split(currentPath, new String[]{File.separator}).size();
                  }
                  int length = parts.length;
                  for (; next < length; next++) {
                     if (parts[next].length() != 0) {
                        entry = entry.findFile(parts[next]);
                        if (entry == null) {
                           return -2;
                        }
                        currentPath = currentPath + File.separator + parts[next];
                        cache.put(currentPath, entry);
                     }
                  }
                  // On the tree route a failed delete returns -2, while the other routes return
                  // -13.
                  if (entry.delete()) {
                     cache.remove(path);
                     return 0;
                  }
                  return -2;
               }
               File file = new File(path);
               if (!file.exists()) {
                  return -2;
               }
               if (file.delete()) {
                  cache.remove(path);
                  return 0;
               }
            }
         }
         return -13;
      } catch (Exception e) {
         Log.e("Pre11Storage", "remove: ", e);
         return -13;
      }
   }

   /**
    * Moves oldPath to newPath. Identical strings return 0 at once. If both paths lie under
    * external prefixes, commons-io move calls are used. Otherwise the content is copied through
    * DocumentFiles with recursiveCopy in move mode, which deletes the source after copying.
    */
   @Override
   public int rename(String oldPath, String newPath) {
      if (oldPath.equals(newPath)) {
         return 0;
      }
      boolean oldInExternal = false;
      boolean newInExternal = false;
      File[] dirs = this.externalDirs;
      if (dirs != null) {
         for (File dir : dirs) {
            if (dir != null) {
               String absolutePath = dir.getAbsolutePath();
               if (!oldInExternal && oldPath.startsWith(absolutePath)) {
                  oldInExternal = true;
               }
               if (!newInExternal && newPath.startsWith(absolutePath)) {
                  newInExternal = true;
               }
               if (oldInExternal && newInExternal) {
                  break;
               }
            }
         }
      }
      DocumentCache cache = this.documentCache;
      // The whole call takes this route if either path lies outside the external prefixes.
      if (!oldInExternal || !newInExternal) {
         // Not both on plain storage: copy through documents and delete the source
         DocumentFile oldFile;
         try {
            oldFile = getDocumentFile(oldPath);
         } catch (Exception e) {
            return -13;
         }
         if (oldFile == null) {
            return -2;
         }
         try {
            DocumentFile newFile = getDocumentFile(newPath);
            // A target of the wrong kind is deleted and made again as the source's kind. A target
            // of the right kind is kept, so copying a folder merges its children into the existing
            // one.
            if (oldFile.isDirectory() && (newFile == null || !newFile.isDirectory())) {
               if (newFile != null) {
                  newFile.delete();
                  newFile = null;
               }
               cache.remove(newPath);
               int createDirectory = createDirectory(newPath);
               if (createDirectory != 0) {
                  return createDirectory;
               }
            } else if (oldFile.isFile() && (newFile == null || !newFile.isFile())) {
               if (newFile != null) {
                  newFile.delete();
                  newFile = null;
               }
               cache.remove(newPath);
               int createFile = createFile(newPath);
               if (createFile != 0) {
                  return createFile;
               }
            }
            // After a fresh create, the new document is looked up again, which also puts it in the
            // cache. If it still can't be found, the result is -13.
            if (newFile == null) {
               newFile = getDocumentFile(newPath);
               if (newFile == null) {
                  return -13;
               }
            }
            // The copy's result is returned as is, so -2 can mean that part of a folder tree was
            // skipped while the rest was moved.
            return recursiveCopy(oldPath, oldFile, newFile, true);
         } catch (Exception e) {
            return -13;
         }
      }
      File oldFile = new File(oldPath);
      if (!oldFile.exists()) {
         return -2;
      }
      try {
         File newFile = new File(newPath);
         // File.equals compares normalized abstract paths, so "/a/b/" and "/a/b" count as the same
         // and return 0.
         if (!newFile.equals(oldFile)) {
            if (newFile.exists()) {
               // An existing target is deleted first. If the delete fails, such as for a folder
               // with content, the FileUtils move throws because the destination exists, and the
               // method returns -13.
               newFile.delete();
               cache.remove(newPath);
            }
            if (oldFile.isDirectory()) {
               FileUtils.moveDirectory(oldFile, newFile);
               return 0;
            }
            FileUtils.moveFile(oldFile, newFile);
            return 0;
         }
         return 0;
      } catch (Exception e) {
         return -13;
      }
   }
}
