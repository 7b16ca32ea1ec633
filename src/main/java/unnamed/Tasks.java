package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Scheduling on the service's worker (the details' pause task): nothing while the worker is gone. */
public final class Tasks {
    private Tasks() {
    }

    public static void scheduleOn(ScheduledExecutorService executor, Runnable task, long delay, TimeUnit unit) {
        if (executor != null && !executor.isShutdown()) {
            executor.schedule(task, delay, unit);
        }
    }
}
