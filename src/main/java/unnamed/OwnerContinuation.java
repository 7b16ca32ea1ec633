/*
 * Continuation for a suspend call to ViewModelFactory.awaitResult: when resumed it records the
 * value in result and calls awaitResult again, passing itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public ViewModelFactory owner;
    public final ViewModelFactory outer;
    public int label;

    public OwnerContinuation(ViewModelFactory viewModelFactory, ContinuationBase continuationBase) {
        super(continuationBase);
        this.outer = viewModelFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the label so the call resumes rather than starting over
        this.label |= Integer.MIN_VALUE;
        return this.outer.awaitResult(this);
    }
}
