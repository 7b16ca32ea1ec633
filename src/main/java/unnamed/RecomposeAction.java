/*
 * Replays one of five composable calls with the stored modifier, content and flags, chosen by
 * kind; kinds 0 to 3 each map to one call and every other kind falls to ra1.c. The composer
 * arrives as the first argument, and oi3.a is always returned.
 */
package unnamed;

public final class RecomposeAction implements d21 {
    public final int kind;
    public final uu1 modifier;
    public final s20 content;
    public final int changed;

    public RecomposeAction(uu1 modifier, s20 content, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        w21 composer = (w21) obj;
        switch (this.kind) {
            case 0:
                // Bit 0 is forced on before d81.K, so changed = 6 goes in as 7.
                kh3.f(this.modifier, this.content, composer, d81.K(this.changed | 1));
                return oi3.a;
            case 1:
                kh3.g(this.modifier, this.content, composer, d81.K(this.changed | 1));
                return oi3.a;
            case 2:
                xd0.d(this.modifier, this.content, composer, d81.K(this.changed | 1));
                return oi3.a;
            case 3:
                ra1.d(this.modifier, this.content, composer, d81.K(this.changed | 1));
                return oi3.a;
            default:
                ra1.c(this.modifier, this.content, composer, d81.K(this.changed | 1));
                return oi3.a;
        }
    }
}
