package unnamed;

/*
 * The types of LazyContent (an R8-merged composable lambda) other than the torrent details page's
 * save path (1): 0 (a box of a given size) and 2 (content under a provided value), library code
 * (Compose's own) that stays here as it is. Kept out of the build (README).
 */
final class LazyContentCases {
    // LazyContent.java, first-commit lines 14-18
    public LazyContent(long value, uu1 modifier) {
        this.type = 0;
        this.value = value;
        this.payload = modifier;
    }
    // LazyContent.java, first-commit lines 26-30
    public LazyContent(long value, d21 content, int i) {
        this.type = 2;
        this.value = value;
        this.payload = content;
    }
    // LazyContent.java, first-commit lines 35-82
            case 0:
                uu1 modifier = (uu1) this.payload;
                w21 composer = (w21) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    long j = this.value;
                    // 9205357640488583168L is the packed "unspecified" size
                    if (j != 9205357640488583168L) {
                        composer.a0(-1244013944);
                        uu1 sizedModifier = rw2.i(modifier, fi0.b(j), fi0.a(j), 0.0F, 0.0F, 12);
                        ps1 measurePolicy = ht.d(rl0.h, false);
                        int hashCode = Long.hashCode(composer.T);
                        l92 locals = composer.l();
                        uu1 materializedModifier = xs1.L(composer, sizedModifier);
                        z30.c.getClass();
                        t40 factory = y30.b;
                        // The node setters below must follow d0 and the k or m0 call, since they
                        // write into the node just entered.
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        gb1.D(y30.f, composer, measurePolicy);
                        gb1.D(y30.e, composer, locals);
                        // The hash from composer.T is boxed to Integer before being handed to the
                        // setter.
                        Integer compositeKey = hashCode;
                        gb1.D(y30.g, composer, compositeKey);
                        gb1.w(y30.h, composer);
                        gb1.D(y30.d, composer, materializedModifier);
                        id.b(null, composer, 0, 1);
                        // q(true) closes the node from d0 and q(false) the group from a0, in
                        // reverse of opening order.
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.a0(-1243644858);
                        // With an unspecified size the modifier goes straight to id.b, with no
                        // wrapping node.
                        id.b(modifier, composer, 0, 0);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return oi3.a;
    // LazyContent.java, first-commit lines 94-99
            default:
                d21 content = (d21) this.payload;
                w21 contentComposer = (w21) obj;
                ((Integer) obj2).getClass();
                g71.c(this.value, content, contentComposer, d81.K(1));
                return oi3.a;
}
