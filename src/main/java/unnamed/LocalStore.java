/*
 * Holds a ValueProvider2 store and a new empty HashMap cache for each instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class LocalStore {
    public final ValueProvider2 store;
    public final HashMap cache;

    public LocalStore(Context context, ValueProvider2 store) {
        this.store = store;
        this.cache = new HashMap<>();
    }
}
