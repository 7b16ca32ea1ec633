/*
 * Abstract base whose four fields are read differently by each group of methods. As a hash store
 * iterator, collection is a HashMapStore, index the cursor, lastReturned the last slot and
 * expectedModCount the store's modification count. As a byte-buffer reader, collection is a
 * ByteBuffer, lastReturned a base offset and expectedModCount a bound. As a per-view value
 * accessor, collection is the value class, index the tag key and lastReturned a minimum SDK level.
 * Subclasses supply getTagValue, setTagValue and valuesDiffer.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ViewTagIterator {
    public Object collection;
    public int expectedModCount;
    public int index;
    public int lastReturned;

    public ViewTagIterator() {
        // Created only while still null, so later instances share the first one.
        if (ProfileInstallerTask.sSecondary == null) {
            ProfileInstallerTask.sSecondary = new ProfileInstallerTask(14);
        }
    }

    public int readShort(int offset) {
        // Bounded read: an offset below expectedModCount reads the short at lastReturned + offset.
        // For example, base 16 and offset 4 reads bytes 20 and 21. Any other offset yields 0.
        if (offset < this.expectedModCount) {
            return ((ByteBuffer) this.collection).getShort(this.lastReturned + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((HashMapStore) this.collection).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public abstract Object getTagValue(View view);

    public abstract void setTagValue(View view, Object value);

    /**
     * Advances index past slots whose presence value is negative, stopping at the first
     * non-negative slot or at length.
     */
    public void skipRemovedEntries() {
        while (true) {
            int i = this.index;
            HashMapStore store = (HashMapStore) this.collection;
            if (i >= store.length || store.presenceArray[i] >= 0) {
                return;
            } else {
                this.index = i + 1;
            }
        }
    }

    public void applyAccessibilityValue(View view, Object value) {
        int minSdk = this.lastReturned;
        // From the SDK level in lastReturned onward, the subclass stores the value itself.
        if (Build.VERSION.SDK_INT >= minSdk) {
            setTagValue(view, value);
            return;
        }
        Object current;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= minSdk) {
            current = getTagValue(view);
        } else {
            // older platforms keep the value as a view tag
            current = view.getTag(this.index);
            // A tag of another type counts as no value.
            if (!((Class) this.collection).isInstance(current)) {
                current = null;
            }
        }
        // Only a differing value installs an accessibility delegate, wrapping any existing
        // platform delegate, stores the tag under index and passes expectedModCount to
        // notifyStateChanged.
        if (valuesDiffer(current, value)) {
            View.AccessibilityDelegate delegate = ViewAccessibilityHelper.getDelegate(view);
            ViewAccessibilityDelegate compat = null;
            if (delegate != null) {
                if (delegate instanceof PlatformDelegateAdapter) {
                    compat = ((PlatformDelegateAdapter) delegate).compat;
                } else {
                    compat = new ViewAccessibilityDelegate(delegate);
                }
            }
            if (compat == null) {
                compat = new ViewAccessibilityDelegate();
            }
            ViewAccessibilityHelper.setDelegate(view, compat);
            view.setTag(this.index, value);
            ViewAccessibilityHelper.notifyStateChanged(view, this.expectedModCount);
        }
    }

    public abstract boolean valuesDiffer(Object oldValue, Object newValue);

    public boolean hasNext() {
        return this.index < ((HashMapStore) this.collection).length;
    }

    public void remove() {
        HashMapStore store = (HashMapStore) this.collection;
        checkForComodification();
        int i = this.lastReturned;
        // A lastReturned of -1 marks no current element, so removing twice without an element in
        // between fails.
        if (i == -1) {
            ComponentFactory.throwIllegalStateMessage("Call next() before removing element from the iterator.");
            return;
        }
        store.checkIsMutable();
        store.removeEntryAt(i);
        this.lastReturned = -1;
        // Resyncing with the store's count keeps this iterator's own removal from failing
        // checkForComodification.
        this.expectedModCount = store.modCount;
    }

    public ViewTagIterator(int i) {
    }
}
