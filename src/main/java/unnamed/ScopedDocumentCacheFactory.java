package unnamed;

import java.util.HashMap;

/**
 * The scoped caches ScopedStorageFactory has handed out, by requested path, and the one
 * DocumentCache they all share.
 */
public final class ScopedDocumentCacheFactory {
    public final HashMap<String, ScopedDocumentCache> caches = new HashMap<>();
    public final DocumentCache sharedCache = new DocumentCache();
}
