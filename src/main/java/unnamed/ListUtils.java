package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's listOfNotNull under the name the main screen's top bar calls it by. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List W(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
