/*
 * Re-enters the owner's suspend routine. invokeSuspend stores the incoming result, sets the top
 * bit of label and calls ContinuationHost.runSuspend with the owner and this continuation.
 */
package unnamed;

public final class HostResumeContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ContinuationHost owner;

    public HostResumeContinuation(ContinuationHost owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ContinuationHost.runSuspend(owner, this);
    }
}
