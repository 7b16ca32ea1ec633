/*
 * Iterator over the array f whose cursor h moves two slots on each call, whatever the kind.
 */
package unnamed;

public final class MapEntryIterator extends vg3 {
    public final int kind;

    public MapEntryIterator(int i) {
        this.kind = i;
    }

    @Override
    public final Object next() {
        // entries are stored as key/value pairs in one array
        switch (this.kind) {
            // Kind 0 yields an hr1 built from both slots, kind 1 the slot at h, and any other kind
            // the slot after it. For example, h = 4 reads f[4] and/or f[5] and leaves h = 6.
            case 0:
                int i = this.h;
                this.h = i + 2;
                Object[] objArr = this.f;
                return new hr1(0, objArr[i], objArr[i + 1]);
            case 1:
                int i2 = this.h;
                this.h = i2 + 2;
                return this.f[i2];
            default:
                int i3 = this.h;
                this.h = i3 + 2;
                return this.f[i3 + 1];
        }
    }
}
