/*
 * Resumes by storing the value, setting the sign bit of label and calling owner.I(null, 0, 0L,
 * this). A COROUTINE_SUSPENDED result passes through unchanged, and anything else is wrapped in a
 * kx.
 */
package unnamed;

public final class SuspendingContinuation extends z70 {
    public Object result;
    public int label;
    public final ju owner;

    public SuspendingContinuation(ju owner, z70 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.I(null, 0, 0L, this);
        h90 suspended = h90.COROUTINE_SUSPENDED;
        return outcome == suspended ? outcome : new kx(outcome);
    }
}
