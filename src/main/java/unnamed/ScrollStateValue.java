/*
 * Supplies one value from the holder's u, chosen by kind: 0 returns u.b(), 1 returns u.e(), and
 * any other kind returns a() minus d().
 */
package unnamed;

public final class ScrollStateValue implements o11 {
    public final int kind;
    public final xh1 owner;

    public ScrollStateValue(xh1 scrollStateHolder, int i) {
        this.kind = i;
        this.owner = scrollStateHolder;
    }

    @Override // unnamed.o11
    public final Object a() {
        int i = this.kind;
        xh1 scrollStateHolder = this.owner;
        switch (i) {
            case 0:
                return scrollStateHolder.u.b();
            case 1:
                return scrollStateHolder.u.e();
            default:
                // The difference is cast to float and boxed; for example, a() = 120 and d() = 20
                // give 100.0F.
                return (float) (scrollStateHolder.u.a() - scrollStateHolder.u.d());
        }
    }
}
