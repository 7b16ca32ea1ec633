/*
 * Singleton comparator using the first argument's compareTo; a non-Comparable first argument
 * throws ClassCastException, and null throws NullPointerException.
 */
package unnamed;

import java.util.Comparator;

public enum NaturalOrderComparator implements Comparator {
    INSTANCE;

    private NaturalOrderComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        return comparable.compareTo(obj2);
    }
}
