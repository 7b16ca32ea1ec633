/*
 * Continuation for a suspended ResultProvider.awaitResult: on resume it stores the result, sets
 * label's sign bit, and calls awaitResult again with itself.
 */
package unnamed;

public final class ResumableContinuation3 extends BaseContinuation {
    public int label;
    public Object result;
    public final ResultProvider source;

    public ResumableContinuation3(ResultProvider mediaDownloadBuilder, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.source = mediaDownloadBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.awaitResult(this);
    }
}
