/*
 * Emits one TorrentProgressDisplay.d cell for each of the pieces.b entries in pieces. When
 * pieceState.a.b() is 0 and c() is true, it also draws an InnerCircle panel with
 * TorrentProgressDisplay.a. Every cell and the panel receive pieceState and enabled. The work runs
 * only when composer.R accepts the flag bits; otherwise composer.U() is called and nothing is
 * emitted. Both paths return oi3.a.
 */
package unnamed;

public final class PieceGridContent implements d21 {
    public final lw1 pieces;
    public final PieceState pieceState;
    public final boolean enabled;

    public PieceGridContent(lw1 pieces, PieceState pieceState, boolean enabled) {
        this.pieces = pieces;
        this.pieceState = pieceState;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int value;
        w21 composer = (w21) obj;
        int intValue = ((Number) obj2).intValue();
        // R receives bit 0 of the flags, and whether the low two bits are anything other than 2.
        // For example, flags of 2 give (0, false).
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            composer.a0(1866272144);
            final lw1 pieces = this.pieces;
            int count = pieces.b;
            for (int index = 0; index < count; index++) {
                PieceState pieceState = this.pieceState;
                // When a.c() is true and a.b() is not 1, the value is reduced modulo 12, so 27
                // becomes 3. Otherwise the entry is used as it is.
                if (pieceState.a.c() && pieceState.a.b() != 1) {
                    value = pieces.c(index) % 12;
                } else {
                    value = pieces.c(index);
                }
                // The semantics block is remembered and rebuilt only when the index changes
                boolean changed = composer.d(index);
                // A new bb3 for this index is built and stored with j0 when d(index) returns true
                // or M() returns f40.a. Otherwise the stored object is reused.
                Object semanticsBlock = composer.M();
                if (changed || semanticsBlock == f40.a) {
                    semanticsBlock = new bb3(index, 0);
                    composer.j0(semanticsBlock);
                }
                TorrentProgressDisplay.d(es2.a(ru1.a, false, (z11) semanticsBlock), pieceState, value, this.enabled, composer, 0);
            }
            // Pairs with the a0 call before the loop. Each a0 in this method has a matching
            // q(false) on its own path.
            composer.q(false);
            PieceState pieceState2 = this.pieceState;
            if (pieceState2.a.b() == 0 && pieceState2.a.c()) {
                composer.a0(2020585964);
                uu1 modifier = rw2.j(ExtensionsHelper.B(ru1.a, PanelType.InnerCircle), kj3.c0);
                rl2 shape = sl2.a;
                TorrentProgressDisplay.a(fa0.p(modifier, ColorConstants.f, shape), TorrentProgressDisplay.b, ec0.Y(-1385767514, new cb3(pieceState2, this.enabled), composer), composer, 432);
                composer.q(false);
            } else {
                // The a0 and q(false) pair is still called even when no panel is drawn.
                composer.a0(2021505641);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        return oi3.a;
    }
}
