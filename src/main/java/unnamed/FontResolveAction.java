/*
 * Checks state.A and returns the unit value oi3.a when it is non-null. When it is null, it passes
 * a fixed message to n91.b, calls dg3.d and returns null.
 */
package unnamed;

/**
 * Checks that the font resolution state is set.
 */
public final class FontResolveAction implements o11 {
    public final int kind;
    public final h51 state;

    public FontResolveAction(h51 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        oi3 result = null;
        oi3 unit = oi3.a;
        h51 state = this.state;
        // Both branches are identical, so kind has no effect on the result.
        switch (kind) {
            case 0:
                if (state.A != null) {
                    result = unit;
                } else {
                    // result keeps its null start value on this path.
                    n91.b("Font resolution state is not set.");
                    dg3.d();
                }
                return result;
            default:
                if (state.A != null) {
                    result = unit;
                } else {
                    n91.b("Font resolution state is not set.");
                    dg3.d();
                }
                return result;
        }
    }
}
