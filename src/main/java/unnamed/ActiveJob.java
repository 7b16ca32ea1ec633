/*
 * A job that always reports not cancelled and handled, and returns itself from getSelf.
 */
package unnamed;

public final class ActiveJob extends JobBase implements ChildJob {
    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isHandled() {
        return true;
    }

    @Override
    public final ActiveJob getSelf() {
        return this;
    }
}
