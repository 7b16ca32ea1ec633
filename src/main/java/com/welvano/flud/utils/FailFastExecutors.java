package com.welvano.flud.utils;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Executors whose failed jobs are not swallowed: an exception thrown by a job goes to the
 * thread's uncaught-exception handler, as it would on a plain thread.
 */
public final class FailFastExecutors {
    private FailFastExecutors() {
    }

    public static ScheduledExecutorService newScheduledThreadPool(int threads) {
        return new ScheduledThreadPoolExecutor(threads) {
            @Override
            protected void afterExecute(Runnable runnable, Throwable thrown) {
                super.afterExecute(runnable, thrown);
                if (thrown == null && runnable instanceof Future && ((Future) runnable).isDone()) {
                    try {
                        ((Future) runnable).get();
                    } catch (CancellationException ignored) {
                    } catch (ExecutionException e) {
                        thrown = e.getCause();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                if (thrown != null) {
                    Thread thread = Thread.currentThread();
                    thread.getUncaughtExceptionHandler().uncaughtException(thread, thrown);
                }
            }
        };
    }
}
