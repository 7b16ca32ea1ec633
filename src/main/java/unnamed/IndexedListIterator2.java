/*
 * Read-only bidirectional ListIterator over a ReadableList, starting at a given index. The size is
 * read once at construction, and index is the cursor between elements that next and previous move.
 * Adding and setting elements throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator2 extends ListIteratorBase implements ListIterator {
    public int index;
    public final ReadableList list;
    public final int size;

    public IndexedListIterator2(ReadableList readableList, int index) {
        super(0);
        int size = readableList.size();
        // The start index is checked against the list size before anything is stored.
        RateAppHelper.checkIndex(index, size);
        // Size is captured once, so later changes to the list's length are not seen by hasNext.
        this.size = size;
        this.index = index;
        this.list = readableList;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        // index is the position of the element next would return. With size 3 and index 3, hasNext
        // is false and hasPrevious is true.
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            // next returns the element at the old index and then advances. previous steps back
            // first, so next followed by previous returns the same element.
            this.index = i + 1;
            return get(i);
        }
        Utils.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return get(i);
        }
        Utils.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
