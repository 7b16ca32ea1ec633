/*
 * Holds a suspended call's state for ComposeHelpers2.collectEnabledItems; on resume it stores the
 * result, sets label's sign bit, and re-enters that method with itself.
 */
package unnamed;

public final class ContinuationState2 extends BaseContinuation {
    public PointerInputNode collector;
    public pb2 sharedFlow;
    public Object result;
    public int label;

    public ContinuationState2(StateSetter continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= -2147483648;
        return ComposeHelpers2.collectEnabledItems(null, null, this);
    }
}
