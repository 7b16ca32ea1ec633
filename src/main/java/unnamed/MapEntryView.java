/*
 * Presents a MapStorage as a set view whose behaviour is picked by kind: kind 0 acts as an entry
 * set, matching key and value, and any other kind tests membership by key alone. Both kinds report
 * the map's size and iterate its NodeTable through a SegmentedIterator built fresh on each call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryView extends AbstractEntrySet implements MutableSetCollection {
    public final int kind;
    public final MapStorage map;

    public MapEntryView(MapStorage map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                MapStorage mapStorage = map;
                // getClass() is called only for its implicit null check: a null map throws
                // NullPointerException here, before size is read.
                mapStorage.getClass();
                return mapStorage.size;
            default:
                MapStorage mapStorage2 = map;
                mapStorage2.getClass();
                return mapStorage2.size;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0:
                boolean z = element instanceof Map.Entry;
                MapStorage mapStorage = map;
                if (z) {
                    Map.Entry entry = (Map.Entry) element;
                    Object obj = mapStorage.get(entry.getKey());
                    if (obj != null) {
                        return obj.equals(entry.getValue());
                    }
                    // A null from get can mean an absent key or a key mapped to null, so
                    // containsKey separates them: with map {a→null}, entry (a,null) gives true and
                    // entry (b,null) gives false.
                    return entry.getValue() == null && mapStorage.containsKey(entry.getKey());
                }
                return false;
            default:
                return map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                NodeTable nodeTable = map.table;
                // Eight new segments are made on each call, so iterators never share segment
                // state; the argument 0 here versus 1 below is the only difference between the two
                // kinds.
                IteratorSegment[] iteratorSegmentArr = new IteratorSegment[8];
                for (int i = 0; i < 8; i++) {
                    iteratorSegmentArr[i] = new MapEntryIterator(0);
                }
                return new SegmentedIterator(nodeTable, iteratorSegmentArr);
            default:
                NodeTable nodeTable2 = map.table;
                IteratorSegment[] iteratorSegmentArr2 = new IteratorSegment[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    iteratorSegmentArr2[i2] = new MapEntryIterator(1);
                }
                return new SegmentedIterator(nodeTable2, iteratorSegmentArr2);
        }
    }
}
