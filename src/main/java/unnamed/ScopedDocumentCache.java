package unnamed;

import androidx.documentfile.provider.DocumentFile;

/**
 * One storage's view of the shared DocumentCache: its keys carry the storage's scope, so two
 * storages that resolve one path through different trees never hand each other their entries.
 */
public final class ScopedDocumentCache {
    public final String scope;
    public final DocumentCache cache;

    public ScopedDocumentCache(String scope, DocumentCache cache) {
        this.scope = scope;
        this.cache = cache;
    }

    /** The shared cache's key for path in this scope; '\0' occurs in no path. */
    public String keyFor(String path) {
        return scope + '\0' + path;
    }

    public void put(String path, DocumentFile file) {
        cache.put(keyFor(path), file);
    }
}
