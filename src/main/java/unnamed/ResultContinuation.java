/*
 * Stores the resumed value, sets the sign bit of resultState (1 becomes 0x80000001) and re-enters
 * invoker.a with 0L and itself.
 */
package unnamed;

public final class ResultContinuation extends z70 {
    public di2 callSite;
    public Object result;
    public int resultState;
    public final nq2 invoker;

    public ResultContinuation(nq2 invoker, z70 completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.invoker.a(0L, this);
    }
}
