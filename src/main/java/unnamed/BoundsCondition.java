/*
 * Answers a bounds test on an sp2 state: id 0 asks whether state.a is below state.e, any other id
 * whether state.a is above zero.
 */
package unnamed;

public final class BoundsCondition implements o11 {
    public final int $r8$classId;
    public final sp2 this$0;

    public BoundsCondition(sp2 state, int i) {
        this.$r8$classId = i;
        this.this$0 = state;
    }

    @Override
    public final Object a() {
        int $r8$classId = this.$r8$classId;
    sp2 state = this.this$0;
    boolean z = false;
    // For example a=3 and e=5 give true for id 0, while a=0 gives false for other ids.
    switch ($r8$classId) {
        case 0:
            if (state.a.g() < state.e.g()) {
                z = true;
                break;
            }
            break;
        default:
            if (state.a.g() > 0) {
                z = true;
                break;
            }
            break;
    }
    return Boolean.valueOf(z);
}
}
