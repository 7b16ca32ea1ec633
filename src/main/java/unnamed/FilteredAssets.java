/*
 * Collects, in list order, the f values of the hs2 entries from hs2.j(4, node) that ids.a accepts,
 * and keeps node.d beside them.
 */
package unnamed;

import java.util.List;

public final class FilteredAssets {
    public final cs2 source;
    public final nw1 filtered;

    public FilteredAssets(hs2 node, ya1 ids) {
        this.source = node.d;
        List all = hs2.j(4, node);
        nw1 result = new nw1(all.size());
        int size = all.size();
        for (int i = 0; i < size; i++) {
            hs2 child = (hs2) all.get(i);
            if (ids.a(child.f)) {
                result.a(child.f);
            }
        }
        this.filtered = result;
    }
}
