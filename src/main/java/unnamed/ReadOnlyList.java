/*
 * A read-only list base: its index-based add, addAll, remove and set always throw
 * UnsupportedOperationException, while equality, hashing and searches are built on size(), the
 * subclass's iteration and list iterators. Iterators and sublists are separate wrapper objects
 * that take this list as their source.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractCollectionBase implements List {

    public ReadOnlyList() {}

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection collection = (Collection) other;
        // Sizes are compared first, so the paired loop can call otherIterator.next() without
        // running past the other list's end. Any List holding equal elements in the same order
        // counts as equal, whatever its class.
        if (size() == collection.size()) {
            Iterator thisIterator = iterator();
            Iterator otherIterator = collection.iterator();
            while (thisIterator.hasNext()) {
                if (!ExtensionsHelper.equalsNullable(thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the List hash rule: start at 1, then multiply by 31 and add each element's hash,
        // with null counting as 0. For a one-element list [a] the result is 31 + a.hashCode().
        int result = 1;
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int i = result * 31;
            int hashCode = 0;
            if (element != null) {
                hashCode = element.hashCode();
            }
            result = i + hashCode;
        }
        return result;
    }

    @Override
    public int indexOf(Object element) {
        // Scans from the front, so the first match wins. Returns -1 when the element is absent or
        // the list is empty.
        int index = 0;
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            if (ExtensionsHelper.equalsNullable(iterator.next(), element)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Starts after the last element and walks backward. Once previous() returns a match,
        // nextIndex() equals that element's index, so searching [x, y, x] for x gives 2.
        ListIterator iterator = listIterator(size());
        while (iterator.hasPrevious()) {
            if (ExtensionsHelper.equalsNullable(iterator.previous(), element)) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    public ReadOnlyList(int i) {}
}
