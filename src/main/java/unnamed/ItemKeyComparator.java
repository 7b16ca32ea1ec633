/*
 * Orders IndexedItem objects by the key that TokenRequest.keyOf gives for each item's value. The
 * order is ascending or descending depending on the mode fixed at construction.
 */
package unnamed;

import java.util.Comparator;

public final class ItemKeyComparator implements Comparator {
    /**
     * Modes 0 and 1 sort ascending, while 2 and any other value sort descending by swapping the
     * keys. For keys 3 and 5, mode 0 returns a negative result and mode 2 a positive one.
     */
    public final int mode;
    public final TokenRequest keyExtractor;

    public ItemKeyComparator(TokenRequest tokenRequest, int i) {
        this.mode = i;
        this.keyExtractor = tokenRequest;
    }

    /**
     * Both arguments must be IndexedItem, or the cast throws ClassCastException.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        int mode = this.mode;
        TokenRequest tokenRequest = this.keyExtractor;
        switch (mode) {
            case 0:
                IndexedItem it = (IndexedItem) obj;
                IndexedItem it2 = (IndexedItem) obj2;
                return Comparisons.compareValues(tokenRequest.keyOf(it.value), tokenRequest.keyOf(it2.value));
            case 1:
                it = (IndexedItem) obj;
                it2 = (IndexedItem) obj2;
                return Comparisons.compareValues(tokenRequest.keyOf(it.value), tokenRequest.keyOf(it2.value));
            case 2:
                it = (IndexedItem) obj;
                it2 = (IndexedItem) obj2;
                return Comparisons.compareValues(tokenRequest.keyOf(it2.value), tokenRequest.keyOf(it.value));
            default:
                it = (IndexedItem) obj;
                it2 = (IndexedItem) obj2;
                return Comparisons.compareValues(tokenRequest.keyOf(it2.value), tokenRequest.keyOf(it.value));
        }
    }
}
