/*
 * Saves the state of a suspended MoreVertIconCache.process call. On resume, invokeSuspend stores
 * the result and calls process again with this object as its continuation.
 */
package unnamed;

public final class CoroutineResumeState extends ContinuationImpl {
    /**
     * The fields from timestamp through collector carry values across a suspension, and label
     * records where to resume.
     */
    public long timestamp;
    public PointerInputNode upstream;
    public DownstreamChannel downstream;
    public ValueCollector collector;
    public Object result;
    public int label;

    public CoroutineResumeState(StateSetter stateSetter) {
        super(stateSetter);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Only this object carries the saved state; the other arguments go in as null and 0.
        return MoreVertIconCache.process(null, null, null, 0, this);
    }
}
