package unnamed;

/**
 * Continuation that holds the saved frame, spilled locals and resume label for
 * TaskQueueRunner.runAll. Resuming stores the result and re-enters runAll with this object.
 */
public final class ResumableContinuation2 extends BaseContinuation {
    public ExecutionContext frame;
    public Object[] spilledLocals;
    public int label;
    public int index;
    public Object result;
    public int flags;
    public final TaskQueueRunner delegate;

    public ResumableContinuation2(TaskQueueRunner delegate, BaseContinuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sets only the top bit of flags and leaves the others as they were. runAll is then
        // re-entered with null as its first argument and this continuation as the second.
        flags |= Integer.MIN_VALUE;
        return delegate.runAll(null, this);
    }
}
