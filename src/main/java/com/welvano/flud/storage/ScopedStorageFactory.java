/*
 * Hands out one ScopedStorage per trimmed path and keeps them in a map for reuse. For a new path
 * it resolves the containing volume to choose the base path and tree URI. It attaches a
 * ScopedDocumentCache built over the factory's shared cache and registered in the factory's caches
 * map, so a later storage for the same path gets the same cache.
 */
package com.welvano.flud.storage;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.DocumentCache;
import unnamed.ScopedDocumentCache;
import unnamed.ScopedDocumentCacheFactory;
import unnamed.StorageVolumes;

public final class ScopedStorageFactory {
    private final Context context;
    private final ScopedDocumentCacheFactory scopedDocumentFileCacheFactory;

    private final Map<String, ScopedStorage> map;

    public ScopedStorageFactory(
            Context context,
            ScopedDocumentCacheFactory scopedDocumentFileCacheFactory
    ) {
        this.context = context;
        this.scopedDocumentFileCacheFactory = scopedDocumentFileCacheFactory;
        map = new HashMap<>();
    }

    public final StorageInterface get(String path) {
        path.getClass();

        // One trailing separator is dropped, except from the lone separator "/", so a/b/ and a/b
        // map to the same storage.
        if ((path.length() > 1) && path.endsWith(File.separator)) {
            path = path.substring(0, path.length() - File.separator.length());
        }

        Pair<String, Uri> volume = StorageVolumes.resolveVolume(context, path);
        ScopedStorage result = null;

        // Storages and caches are keyed by the trimmed path itself, not by the volume base path,
        // so different paths on one volume get separate instances.
        if (((result = map.get(path)) == null) || (result == null)) {
            String basePath = null;
            // With no resolved volume, the path itself becomes basePath and baseUri stays null, so
            // the storage works with file-backed documents.
            if ((volume != null) && ((basePath = volume.first) != null)) {
                //noop
            } else {
                basePath = path;
            }

            Uri baseUri = volume != null ? volume.second : null;
            HashMap<String, ScopedDocumentCache> caches = scopedDocumentFileCacheFactory.caches;
            ScopedDocumentCache documentCache = caches.get(path);
            if (documentCache == null) {
                DocumentCache sharedCache = scopedDocumentFileCacheFactory.sharedCache;
                documentCache = new ScopedDocumentCache(path, sharedCache);
                caches.put(path, documentCache);
            }
            result = new ScopedStorage(basePath, baseUri, context, documentCache);
            map.put(path, result);
        }
        return result;
    }
}
