/*
 * Composable body that calls kl2.m for a DurationProvider, choosing one of two layouts based on
 * size. With a set size, it wraps the call in a layout node sized from fi0.b and fi0.a of size and
 * aligned by os3.c when isDone, otherwise by os3.b. With the unset marker, it passes the modifier
 * straight to kl2.m. In both cases the o11 argument is a remembered DurationAction, mode 0 or mode
 * 1, rebuilt when the provider changes.
 */
package unnamed;

public final class TorrentProgressContent implements d21 {
    public final long size;
    public final boolean isDone;
    public final uu1 modifier;
    public final DurationProvider progressState;

    public TorrentProgressContent(long j, boolean z, uu1 modifier3, DurationProvider durationProvider) {
        this.size = j;
        this.isDone = z;
        this.modifier = modifier3;
        this.progressState = durationProvider;
    }

    @Override // unnamed.d21
    public final Object g(Object obj, Object obj2) {
        w21 composer = (w21) obj;
        int changed = (Integer) obj2;
        // Content runs only when composer.R allows, otherwise U() is called. The second argument
        // is false only when changed & 3 equals 2: changed = 2 gives false, and changed = 3 gives
        // true.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            long j2 = this.size;
            boolean z = this.isDone;
            uu1 modifier3 = this.modifier;
            DurationProvider durationProvider = this.progressState;
            gv empty = f40.a;
            // 9205357640488583168L marks an unset size
            if (j2 != 9205357640488583168L) {
                composer.a0(3458246);
                nn alignment = z ? os3.c : os3.b;
                // Both values passed to rw2.i come from the same packed long, through fi0.b and
                // fi0.a.
                uu1 sizedModifier = rw2.i(modifier3, fi0.b(j2), fi0.a(j2), 0.0F, 0.0F, 12);
                xl2 measurePolicy = wl2.a(alignment, rl0.p, composer, 0);
                int compoundKeyHash = Long.hashCode(composer.T);
                l92 currentCompositionLocalMap = composer.l();
                uu1 materializeModifier = xs1.L(composer, sizedModifier);
                z30.c.getClass();
                t40 updateNode = y30.b;
                // The node is either created with updateNode when composer.S is set or reused
                // through m0(). The gb1 calls that follow write the measure policy, the locals,
                // the key hash and the modifier, in that order.
                composer.d0();
                if (composer.S) {
                    composer.k(updateNode);
                } else {
                    composer.m0();
                }
                gb1.D(y30.f, composer, measurePolicy);
                gb1.D(y30.e, composer, currentCompositionLocalMap);
                Integer compoundKey = compoundKeyHash;
                gb1.D(y30.g, composer, compoundKey);
                gb1.w(y30.h, composer);
                gb1.D(y30.d, composer, materializeModifier);
                boolean changedState = composer.h(durationProvider);
                Object nextSlot = composer.M();
                if (changedState || nextSlot == empty) {
                    nextSlot = new DurationAction(durationProvider, 0);
                    composer.j0(nextSlot);
                }
                o11 onClick = (o11) nextSlot;
                // Inside the node, kl2.m gets the plain ru1.a modifier, because the caller's
                // modifier has already gone to the node.
                kl2.m(ru1.a, onClick, z, composer, 6);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(4389176);
                boolean changedState2 = composer.h(durationProvider);
                Object nextSlot2 = composer.M();
                if (changedState2 || nextSlot2 == empty) {
                    nextSlot2 = new DurationAction(durationProvider, 1);
                    composer.j0(nextSlot2);
                }
                // Without a size, the caller's modifier goes straight to kl2.m, and DurationAction
                // mode 1 is remembered instead of mode 0.
                kl2.m(modifier3, (o11) nextSlot2, z, composer, 0);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        return oi3.a;
    }
}
