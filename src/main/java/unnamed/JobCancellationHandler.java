/*
 * Handles completion of its job by passing a cause on to cancellable.
 */
package unnamed;

public final class JobCancellationHandler extends jd1 {
    public final gw cancellable;

    public JobCancellationHandler(gw cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public final boolean r() {
        return true;
    }

    /**
     * The cause comes from cancellable.s for job q(). It calls q, and then p if B() is still
     * false, unless B() was true and field i's r accepted the cause.
     */
    @Override
    public final void s(Throwable th) {
        nd1 job = q();
        gw cancellable = this.cancellable;
        Throwable cause = cancellable.s(job);
        boolean isCancelled = cancellable.B();
        if (!isCancelled ? true : !((tg0) cancellable.i).r(cause)) {
            cancellable.q(cause);
            if (!cancellable.B()) {
                cancellable.p();
            }
        }
    }
}
