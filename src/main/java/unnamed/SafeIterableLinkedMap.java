/*
 * Keeps entries in a chain from head to tail, with a HashMap beside it for lookup and a size
 * counter. Every iterator handed out is stored as a key in a WeakHashMap. So the map can reach
 * live iterators, and their entries go away once nothing else holds them. equals, hashCode and
 * toString each walk the entries through iterator() in chain order, so each of those calls also
 * registers an iterator.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SafeIterableLinkedMap implements Iterable {
    public ListNode head;
    public ListNode tail;
    public final WeakHashMap iterators = new WeakHashMap<>();
    public int size = 0;

    public final HashMap lookup = new HashMap<>();

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else {
            if (!(o instanceof SafeIterableLinkedMap)) {
                return false;
            }

            SafeIterableLinkedMap other = (SafeIterableLinkedMap) o;
            // Comparing sizes first skips walking the entries when the counts differ.
            if (this.size != other.size) {
                return false;
            }

            Iterator iterator = this.iterator();
            Iterator otherIterator = other.iterator();

            while (true) {
                // The walk stops when either side runs out. It returns false only if the other
                // side still has an entry.
                if (!iterator.hasNext() || !otherIterator.hasNext()) {
                    if (iterator.hasNext() || otherIterator.hasNext()) {
                        return false;
                    }
                    break;
                }

                Map.Entry entry = (Map.Entry) iterator.next();
                Object otherEntry = otherIterator.next();
                // A null entry matches only a null entry on the other side.
                if (entry == null && otherEntry != null) {
                    return false;
                }

                if (entry != null && !entry.equals(otherEntry)) {
                    return false;
                }
            }

            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // The entry hashes are summed, with int overflow wrapping. The result does not depend
            // on order, and an empty map hashes to 0.
            hash += entry.hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        MapIterator iterator = new MapIterator(this.head, this.tail, 0);
        // The Boolean.FALSE value is only a placeholder; the weak key is what keeps the iterator
        // registered.
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");

        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }
}
