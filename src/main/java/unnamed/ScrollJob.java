/*
 * A no-argument callback over an o02, where index picks one of two actions. Index 0 calls P0 with
 * the owner's M and L fields. Any other index calls c1 on the owner's v when it is set. Both
 * return oi3.a.
 */
package unnamed;

public final class ScrollJob extends te1 implements o11 {
    public final int index;
    public final o02 owner;

    public ScrollJob(o02 navigationItem, int i) {
        super(0);
        this.index = i;
        this.owner = navigationItem;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                o02 navigationItem = this.owner;
                lw lw = navigationItem.M;
                // Throws a NullPointerException when M is null, before P0 is reached.
                lw.getClass();
                navigationItem.P0(lw, navigationItem.L);
                return oi3.a;
            default:
                o02 navigationItem2 = this.owner;
                o02 detail = navigationItem2.v;
                if (detail != null) {
                    detail.c1();
                }
                return oi3.a;
        }
    }
}
