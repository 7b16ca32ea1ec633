/*
 * Reads a Key from slot 0 and a SlotStorage from slot 1, then passes handler.b(value) to patch.A
 * between patch.d() and patch.k().
 */
package unnamed;

public final class IndexedDrawer extends DrawOp {
    public static final IndexedDrawer DEFAULT = new IndexedDrawer(0, 2, 1);

    public IndexedDrawer(int sortOrder, int viewport, int sortDirection) {
        super(sortOrder, viewport, sortDirection);
    }

    @Override
    public final void draw(Args targetStore, Mark token, TableWriter patch, RememberTracker wrapper, ItemsSource changes) {
        SlotStorage handler = (SlotStorage) targetStore.d(1);
        Key value = (Key) targetStore.d(0);
        patch.d();
        // getClass() throws NullPointerException on a null Key before handler.b runs.
        value.getClass();
        patch.A(handler, handler.b(value));
        patch.k();
    }
}
