/*
 * Continuation for SuspendingOperation.execute. Each resumption saves the result and calls execute
 * again with this object, whose label holds the state machine position between calls.
 */
package unnamed;

public final class ResumableContinuation extends BaseContinuation {
    public int label;
    public final SuspendingOperation owner;
    public Object result;

    public ResumableContinuation(SuspendingOperation operation, StateSetter stateSetter) {
        super(stateSetter);
        this.owner = operation;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
