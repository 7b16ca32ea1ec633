/*
 * Records a failure cause with a handled flag stored as an int, 1 for handled and 0 otherwise, so
 * the shared static field updater can change it atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletionState {
    private volatile int _handled$volatile;
    public final Throwable cause;
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER =
        AtomicIntegerFieldUpdater.newUpdater(CompletionState.class, "_handled$volatile");

    public CompletionState(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
