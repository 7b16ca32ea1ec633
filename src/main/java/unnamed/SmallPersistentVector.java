/*
 * Immutable list whose elements sit in one array sized to the element count; each change copies
 * into a new instance and leaves this one unchanged. A result that would pass 32 elements becomes
 * an x92 made of a 32-element array plus a new 32-slot tail. Larger bulk additions go through the
 * builder from h, and removals that leave nothing return EMPTY.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class SmallPersistentVector extends c1 {
    public final Object[] buffer;
    public static final SmallPersistentVector EMPTY;

    static {
        SmallPersistentVector smallPersistentVector = new SmallPersistentVector(new Object[0]);
        EMPTY = smallPersistentVector;
    }

    public SmallPersistentVector(Object[] elements) {
        buffer = elements;
    }

    @Override
    public final int b() {
        return buffer.length;
    }

    @Override
    public final Object get(int i) {
        p91.g(i, buffer.length);
        return buffer[i];
    }

    @Override
    public final int indexOf(Object obj) {
        return bo.Z(buffer, obj);
    }

    /**
     * Scans backwards so the highest matching index wins; null is matched with ==, anything else
     * with equals, and -1 means no match.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        Object[] elements;
        elements = buffer;
        if (obj != null) {
            for (int i = elements.length - 1; i >= 0; i--) {
                if (obj.equals(elements[i])) {
                    return i;
                }
            }
            return -1;
        }
        for (int i = elements.length - 1; i >= 0; i--) {
            if (elements[i] == null) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int i) {
        p91.h(i, buffer.length);
        return new eu(buffer, i, buffer.length);
    }

    @Override
    public final y92 h() {
        return new y92(this, null, buffer, 0);
    }

    @Override
    public final c1 k(int i, Object obj) {
        p91.g(i, buffer.length);
        // Copies the whole array before changing one slot, so this vector still returns the old
        // element.
        Object[] copy = Arrays.copyOf(buffer, buffer.length);
        copy[i] = obj;
        return new SmallPersistentVector(copy);
    }

    @Override
    public final c1 f(Object obj) {
        // Example: 31 elements give a 32-element copy, while at 32 the full buffer goes to x92,
        // obj starts a new tail and the size becomes 33.
        if (buffer.length < 32) {
            Object[] copy = Arrays.copyOf(buffer, buffer.length + 1);
            copy[buffer.length] = obj;
            return new SmallPersistentVector(copy);
        }
        Object[] tail = new Object[32];
        tail[0] = obj;
        return new x92(buffer, tail, buffer.length + 1, 0);
    }

    @Override
    public final c1 g(Collection collection) {
        // When the total fits in 32, one copy sized to the final count is filled in the
        // collection's iteration order.
        if (collection.size() + buffer.length <= 32) {
            Object[] copy = Arrays.copyOf(buffer, collection.size() + buffer.length);
            int size = buffer.length;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                copy[size] = it.next();
                size++;
            }
            return new SmallPersistentVector(copy);
        }
        y92 builder = h();
        builder.addAll(collection);
        return builder.f();
    }

    @Override
    public final c1 j(int i) {
        p91.g(i, buffer.length);
        // Removing the only remaining element returns EMPTY.
        if (buffer.length == 1) {
            return EMPTY;
        }
        Object[] copy = Arrays.copyOf(buffer, buffer.length - 1);
        bo.P(i, i + 1, buffer.length, buffer, copy);
        return new SmallPersistentVector(copy);
    }

    @Override
    public final c1 d(int i, Object obj) {
        p91.h(i, buffer.length);
        // Inserting at index length is an append, so f handles it, including the switch to x92 at
        // 32.
        if (i == buffer.length) {
            return f(obj);
        }
        if (buffer.length < 32) {
            Object[] expanded = new Object[buffer.length + 1];
            bo.S(0, i, 6, buffer, expanded);
            bo.P(i + 1, i, buffer.length, buffer, expanded);
            expanded[i] = obj;
            return new SmallPersistentVector(expanded);
        }
        // At 32 elements obj takes slot i, the first array stays 32 long, and the size becomes 33.
        Object[] copy = Arrays.copyOf(buffer, buffer.length);
        bo.P(i + 1, i, buffer.length - 1, buffer, copy);
        copy[i] = obj;
        // The last element overflows into the tail of the larger vector
        Object[] tail = new Object[32];
        tail[0] = buffer[31];
        return new x92(copy, tail, buffer.length + 1, 0);
    }

    @Override
    public final c1 i(b1 predicate) {
        int length;
        int newSize;
        Object[] result;
        int copied;
        Object obj;
        length = buffer.length;
        int length2 = buffer.length;
        newSize = length;
        result = buffer;
        copied = 0;
        for (int index = 0; index < length2; index++) {
            obj = result[index];
            if (((Boolean) predicate.h(obj)).booleanValue()) {
                // Nothing is copied until the first match. newSize then becomes that match's
                // index, and each later non-matching element is written at newSize. Example:
                // removing b and c from a, b, c, d sets newSize 1 at b, skips c, writes d to slot
                // 1 and gives a, d.
                if (copied == 0) {
                    newSize = index;
                    result = Arrays.copyOf(result, length);
                    copied = 1;
                }
            } else if (copied != 0) {
                result[newSize] = obj;
                newSize++;
            }
        }
        // With no match newSize still equals length, so the same instance comes back; if every
        // element matched, EMPTY does.
        if (newSize == length) return this;
        if (newSize == 0) {
            return EMPTY;
        }
        return new SmallPersistentVector(bo.T(result, 0, newSize));
    }
}
