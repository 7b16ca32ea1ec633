/*
 * Immutable set holding its members twice: in elements, which sets the iteration and copy order,
 * and in hashTable, an open-addressed table probed linearly for lookups. The constructor takes
 * precomputed hash code, mask and size as given and does no checks, so callers must build both
 * arrays to agree.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSet {

    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final RegularImmutableSet EMPTY;
    public final transient Object[] elements;
    public final transient int hashMask;
    public final transient Object[] hashTable;
    public final transient int hashSeed;
    public final transient int size;

    static {
        // EMPTY has a zero-length table, so contains returns false at once without probing.
        EMPTY = new RegularImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    }

    public RegularImmutableSet(int hashSeed, int hashMask, int size, Object[] elements, Object[] hashTable) {
        super(1);
        this.elements = elements;
        this.hashSeed = hashSeed;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.size = size;
    }

    @Override
    public boolean contains(Object object) {
        if (object == null || this.hashTable.length == 0) {
            return false;
        }
        // Spreads the hash code with two multiplications and a 15-bit rotation, so similar hash
        // codes land in different slots; an element with hash code 0 starts at slot 0.
        int i = (int) (Integer.rotateLeft((int) (object.hashCode() * -862048943), 15) * 461845907);
        while (true) {
            // Masking on each pass wraps the probe from the table's end back to slot 0. A lookup
            // stops only at an equal element or an empty slot, so the table needs at least one
            // empty slot.
            i &= this.hashMask;
            Object hashValue = this.hashTable[i];
            if (hashValue == null) {
                return false;
            }
            if (hashValue.equals(object)) {
                return true;
            }
            i++;
        }
    }

    @Override
    public int copyIntoArray(Object[] destination) {
        Object[] array = this.elements;
        int len = this.size;
        // Copies the first size elements to the start of destination, which must have room for
        // size entries; returns how many were written.
        System.arraycopy(array, 0, destination, 0, len);
        return len;
    }

    @Override
    public final int hashCode() {
        // Returns the hash value stored at construction without recomputing it.
        return this.hashSeed;
    }

    @Override
    public int elementCount() {
        return this.size;
    }

    @Override
    public Iterator iterator() {
        // Builds an ImmutableList over elements on first use and caches it in cachedList, so later
        // iterations reuse it; an empty set uses the shared empty list.
        ImmutableList list = this.cachedList;
        if (list == null) {
            ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
            int len = this.size;
            if (len == 0) {
                list = RegularImmutableList.EMPTY;
            } else {
                list = new RegularImmutableList(len, this.elements);
            }
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public int partialOffset() {
        return 0;
    }

    @Override
    public Object[] internalArray() {
        // Returns the backing array itself, so callers must not change it.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
