package unnamed;

import android.util.LruCache;

import androidx.documentfile.provider.DocumentFile;

/**
 * Bounded cache of resolved document entries by key, least recently used dropped first. The
 * storage classes key it by path (Pre11Storage) or by ScopedDocumentCache.keyFor (ScopedStorage).
 * LruCache is synchronized, so the storage calls of several threads can share it.
 */
public final class DocumentCache extends LruCache<String, DocumentFile> {

    public DocumentCache() {
        super(1024);
    }

    /** The entry cached under key, or null. */
    public DocumentFile find(String key) {
        return get(key);
    }
}
