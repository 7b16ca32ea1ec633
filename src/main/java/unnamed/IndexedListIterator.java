/*
 * Read-only ListIterator over an IndexedList. A cursor sits between elements, starting at the
 * given index. The size is captured once in the constructor, so hasNext does not follow later size
 * changes. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends IteratorBase implements ListIterator {
    public int cursor;
    public final int size;
    public final IndexedList list;

    public IndexedListIterator(IndexedList list, int index) {
        super(1);
        this.list = list;
        int listSize = list.size();
        ButtonHelper.checkPositionIndex(index, listSize);
        this.size = listSize;
        this.cursor = index;
    }

    public final Object getItem(int index) {
        return list.get(index);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment returns the element at the cursor, then moves past it. previous
            // pre-decrements, so next followed by previous yields the same element.
            return getItem(cursor++);
        } else {
            Utils.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getItem(--cursor);
        } else {
            Utils.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        // At the start this returns -1.
        return cursor - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
