/*
 * Continuation frame for FlowRunner.resume. It keeps saved locals, the delivered result and the
 * state-machine label across suspension.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public Object savedValue;
    public FlowRunner savedRunner;
    public PendingItem savedItem;
    public Object result;
    public int label;
    public final FlowRunner runner;

    public ResumeContinuation(FlowRunner flowRunner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.runner = flowRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering resume with this frame and the delivered
        // result.
        this.label |= Integer.MIN_VALUE;
        return FlowRunner.resume(this.runner, null, this);
    }
}
