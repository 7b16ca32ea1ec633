/*
 * Resumption state for source.b: v saves the resumed value in result, sets the high bit of label,
 * and calls source.b again with null and this object.
 */
package unnamed;

public final class SuspendContinuation extends z70 {
    public f9 flow;
    public rv0 collector;
    public jm2 impl;
    public Object result;
    public final f9 source;
    public int label;

    public SuspendContinuation(f9 source, x70 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.b(null, this);
    }
}
