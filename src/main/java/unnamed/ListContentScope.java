package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/** foundation's LazyListScope.item under the name the settings lists call it by. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListContentScope {
    private ListContentScope() {
    }

    /** item(key, contentType, content) with key and contentType left out (mask 3): one row. */
    public static void addItem(LazyListScope scope, Function3 content, int mask) {
        scope.item(null, null, content);
    }
}
