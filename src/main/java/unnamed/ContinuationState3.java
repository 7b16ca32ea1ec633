/*
 * Resume state for the suspending Swipeable.animate call. On resumption it keeps the delivered
 * result and re-enters animate with itself as the continuation.
 */
package unnamed;

public final class ContinuationState3 extends ContinuationBase {
    public SwipeState state;
    public Object result;
    public int label;

    public ContinuationState3(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return Swipeable.animate(null, 0.0f, null, this);
    }
}
