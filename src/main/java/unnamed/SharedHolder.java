package unnamed;

/**
 * Static holder for shared singleton instances
 */
public abstract class SharedHolder {
    /**
     * Built once in the static block below, so it is never null when read.
     */
    public static final CacheHolder cache;

    static {
        CacheSettings cacheSettings = new CacheSettings(14);
        cache = new CacheHolder(cacheSettings);
    }
}
