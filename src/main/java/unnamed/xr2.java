/*
 * A zero-argument o11 whose result depends on mode f over the state g. Modes 0 and 1 copy the
 * packed long of a y12 into a new y12, and every other mode reports whether the numeric state
 * value is above zero.
 */
package unnamed;

public final class xr2 implements o11 {
    public final int f;
    public final zz2 g;

    public xr2(zz2 state, int id) {
        this.f = id;
        this.g = state;
    }

    @Override
    public final Object a() {
        boolean z = false;
        zz2 state = this.g;
        switch (this.f) {
            case 0:
                long packed = ((y12) state.getValue()).a;
                return new y12(packed);
            case 1:
                yi converter = zr2.a;
                long packed2 = ((y12) state.getValue()).a;
                return new y12(packed2);
            case 2:
                // Zero, negative values and NaN all give false, since each fails the greater-than
                // test.
                if (((Number) state.getValue()).floatValue() > 0.0f) {
                    return true;
                }
                return z;
            default:
                if (((Number) state.getValue()).floatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
