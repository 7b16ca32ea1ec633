package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of yes/no answers by key that keeps at most maxSize of them, dropping the oldest first.
 */
public final class BoundedBooleanCache extends LinkedHashMap<String, Boolean> {
    private final int maxSize;

    public BoundedBooleanCache(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
        return size() > maxSize;
    }
}
