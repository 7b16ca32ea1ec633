/*
 * Executor that hands every task to a limited view of the shared scheduler pool and names itself
 * Dispatchers.IO. close always throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends AbstractCloseableResource implements Executor {
    public static final IoDispatcher INSTANCE;
    public static final BaseCloseable delegate;

    static {
        INSTANCE = new IoDispatcher();
        SchedulerPool pool = SchedulerPool.INSTANCE;
        int processors = SystemLimits.availableProcessors;
        // At least 64 threads, or the processor count if that is larger
        delegate = pool.limited(AlertDialogs.readIntProperty(64 >= processors ? 64 : processors, 12, "kotlinx.coroutines.io.parallelism"));
    }

    @Override
    public final void dispatch(DispatchContext context, Runnable runnable) {
        delegate.dispatch(context, runnable);
    }

    @Override
    public final void dispatchYield(DispatchContext context, Runnable runnable) {
        delegate.dispatchYield(context, runnable);
    }

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void execute(Runnable runnable) {
        // Plain Executor use dispatches with an empty context.
        dispatch(EmptyContext.INSTANCE, runnable);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
