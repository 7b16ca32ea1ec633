/*
 * Keeps the pointer scope, flow source and input change of a suspended
 * MoreVertIconCache.collectInput alive across suspension.
 */
package unnamed;

public final class SuspendingContinuation2 extends BaseContinuation {
    public PointerInputNode scope;
    public FlowSource flow;
    public PointerInputChange channel;
    public Object result;
    public int labelState;

    public SuspendingContinuation2(StateSetter p) {
        super(p);
    }

    @Override
    public final Object invokeSuspend(Object yieldValue) {
        result = yieldValue;
        labelState |= Integer.MIN_VALUE;
        // The sign bit marks this continuation as resumed. collectInput is re-entered with null
        // for its other arguments and this object as the continuation.
        return MoreVertIconCache.collectInput(null, null, null, this);
    }
}
