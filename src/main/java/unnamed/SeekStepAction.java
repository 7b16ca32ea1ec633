/*
 * Runs a step action on a kb3 state. Id 0 returns an f72 built from state.e() and state.f(). Id 1
 * passes e() minus 12 to state.a when ib3.r(state) holds, and any other id passes e() plus 12 when
 * it does not.
 */
package unnamed;

public final class SeekStepAction implements o11 {
    public final int $r8$classId;
    public final kb3 $this_apply;

    public SeekStepAction(kb3 state, int i) {
        this.$r8$classId = i;
        this.$this_apply = state;
    }

    @Override
    public final Object a() {
        int i = this.$r8$classId;
        oi3 unit = oi3.a;
        kb3 state = this.$this_apply;
        switch (i) {
            case 0:
                return new f72(state.e(), state.f());
            case 1:
                // With e() at 30, this passes 18; ids 1 and up return Unit.
                if (ib3.r(state)) {
                    state.a(state.e() - 12);
                }
                break;
            default:
                if (!ib3.r(state)) {
                    state.a(state.e() + 12);
                }
                break;
        }
        return unit;
    }
}
