package unnamed;

public final class SuspendFunctionContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ServiceHolder owner;

    public SuspendFunctionContinuation(ServiceHolder serviceHolder, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = serviceHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption for the owner.
        this.label |= Integer.MIN_VALUE;
        // The caller gets whatever owner.resume returns, either the result or the suspended marker.
        return this.owner.resume(null, this);
    }
}
