/*
 * Presents a BuilderMap as a Set of either its entries (type 0) or its keys, holding only a
 * reference to the map, so every query and change goes straight to it. Both views report the map's
 * entryCount and emptiness, clear the whole map, and iterate with a BuilderMapIterator whose mode
 * matches the view. Additions are always rejected. Single removals locate the key with findKey and
 * delete with removeEntryAt, while bulk removals and retains call checkIsMutable before handing
 * off to BaseSet.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends BaseSet {

    public final BuilderMap map;
    // 0: view of the map's entries, otherwise view of its keys
    public final int type;

    public MapView(BuilderMap map, int type) {
        super(0);
        this.type = type;
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.type) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        // The collection is null-checked first; any non-null one, even an empty one, still ends in
        // UnsupportedOperationException.
        switch (this.type) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                collection.getClass();
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.type) {
            case 0:
                collection.getClass();
                // The entry view checks all entries against the map in one call; the key view
                // falls back to BaseSet's containsAll.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public int computeSize() {
        switch (this.type) {
        }
        // Both views hold exactly one item per map entry, so the size is the same for either type.
        return this.map.entryCount;
    }

    @Override
    public final void clear() {
        // Clearing either view empties the map, removing keys and values together.
        switch (this.type) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean valueMatches;
        boolean result;
        switch (this.type) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    this.map.getClass();
                    // This matches only when the key exists and the value stored at its index
                    // equals the entry's value. With map {a=1}, (a,1) is contained, (a,2) is not,
                    // and (b,1) fails because findKey returns a negative index.
                    int index = this.map.findKey(entry.getKey());
                    if (index >= 0) {
                        Object values = this.map.valuesArray;
                        values.getClass();
                        valueMatches = CloseUtil.areEqual(((Object[]) values)[index], entry.getValue());
                    } else {
                        valueMatches = false;
                    }
                    result = valueMatches;
                } else {
                    result = false;
                }
                return result;
            default:
                // In the key view, membership is a plain key lookup.
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.type) {
        }
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        switch (this.type) {
            case 0:
                this.map.getClass();
                // The entry view passes mode 0 and the key view mode 1 to BuilderMapIterator.
                return new BuilderMapIterator(this.map, 0);
            default:
                this.map.getClass();
                return new BuilderMapIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed;
        switch (this.type) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    this.map.getClass();
                    // checkIsMutable runs before the lookup, so it applies even when no entry
                    // matches.
                    this.map.checkIsMutable();
                    int index = this.map.findKey(entry.getKey());
                    if (index >= 0) {
                        Object values = this.map.valuesArray;
                        values.getClass();
                        // The entry is removed only on a full key-and-value match; removing (a,2)
                        // from {a=1} returns false and leaves the map unchanged.
                        if (CloseUtil.areEqual(((Object[]) values)[index], entry.getValue())) {
                            this.map.removeEntryAt(index);
                            return true;
                        }
                    }
                }
                return false;
            default:
                this.map.checkIsMutable();
                int keyIndex = this.map.findKey(obj);
                if (keyIndex < 0) {
                    removed = false;
                } else {
                    // Removing a key drops its whole entry, value included.
                    this.map.removeEntryAt(keyIndex);
                    removed = true;
                }
                return removed;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.type) {
            case 0:
                collection.getClass();
                // Mutability is checked up front, before BaseSet walks the collection, so even an
                // empty argument goes through the check.
                this.map.checkIsMutable();
                return super.removeAll(collection);
            default:
                collection.getClass();
                this.map.checkIsMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.type) {
            case 0:
                collection.getClass();
                this.map.checkIsMutable();
                return super.retainAll(collection);
            default:
                collection.getClass();
                this.map.checkIsMutable();
                return super.retainAll(collection);
        }
    }
}
