/*
 * Function object that, given a bi1 scope, registers list.size() items through bi1.O. Each item is
 * rendered by a SelectableItemsRenderer built over the same list and nx1.
 */
package unnamed;

import java.util.List;

public final class LazyListBuilder implements z11 {
    public final int kind;
    public final List items;
    public final nx1 itemFactory;

    public LazyListBuilder(List list, nx1 parcelableMutable, int i) {
        this.kind = i;
        this.items = list;
        this.itemFactory = parcelableMutable;
    }

    @Override // unnamed.z11
    public final Object h(Object obj) {
        int i = this.kind;
        oi3 unit = oi3.a;
        nx1 parcelableMutable = this.itemFactory;
        List list = this.items;
        bi1 columnScope = (bi1) obj;
        // Kind 0 uses renderer mode 0 and its own s20 key. Every other kind, not only 1, falls
        // through to mode 1 with a second key.
        switch (i) {
            case 0:
                bi1.O(columnScope, list.size(), new s20(-1123433458, new SelectableItemsRenderer(list, parcelableMutable, 0), true));
                return unit;
            default:
                bi1.O(columnScope, list.size(), new s20(1682553665, new SelectableItemsRenderer(list, parcelableMutable, 1), true));
                return unit;
        }
    }
}
