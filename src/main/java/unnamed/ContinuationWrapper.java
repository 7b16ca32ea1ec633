/*
 * Resumption object for SuspendingTarget.process: invokeSuspend saves the resumed value in result,
 * sets the sign bit of state and calls process again with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends BaseContinuation {
    public final SuspendingTarget owner;
    public Object result;
    public int state;

    public ContinuationWrapper(SuspendingTarget target, Continuation2 continuation2) {
        super(continuation2);
        this.owner = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        outcome = this.owner.process(null, this);
        return outcome;
    }
}
