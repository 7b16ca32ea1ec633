/*
 * Resumption object for SequenceRunner.run: invokeSuspend keeps the resumed value in firstResult,
 * sets the sign bit of state and re-enters run with this continuation.
 */
package unnamed;

public final class SequenceContinuation extends BaseContinuation {
    public final SequenceRunner owner;
    public Object argument;
    public Object firstResult;
    public int state;

    public SequenceContinuation(SequenceRunner runner, BaseContinuation continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        this.firstResult = obj;
        this.state |= Integer.MIN_VALUE;
        outcome = SequenceRunner.run(this.owner, null, this);
        return outcome;
    }
}
