/*
 * When its scope is cleared, clears each holder kept in entries, walking them in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CleanupRegistry extends ScopedModel {
    /**
     * Every value must be a ViewModelStoreHolder, or the cast in onCleared throws.
     */
    public final LinkedHashMap entries = new LinkedHashMap<>();

    @Override
    public final void onCleared() {
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            ((ViewModelStoreHolder) entry.getValue()).clear();
        }
    }
}
