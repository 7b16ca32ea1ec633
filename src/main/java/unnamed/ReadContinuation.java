/*
 * Holds the state of a suspended ClosableFileReader.read. Its fields keep the stream and values
 * alive across suspension, and resuming re-enters read with this object.
 */
package unnamed;

import java.io.FileInputStream;

public final class ReadContinuation extends BaseContinuation {
    public Object state;
    public FileInputStream stream;
    public Object input;
    public int labelState;
    public final ClosableFileReader owner;

    public ReadContinuation(ClosableFileReader owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit follows the Kotlin coroutine convention of marking the continuation
        // as resumed before read is entered again.
        this.labelState |= Integer.MIN_VALUE;
        return ClosableFileReader.read(owner, this);
    }
}
