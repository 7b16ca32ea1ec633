/*
 * Adapts one BackingExecutorService to the ScheduledExecutorService and AutoCloseable interfaces
 * by forwarding each call to it. The same executor is stored in both fields. Submit, invoke,
 * execute and lifecycle calls go to delegate, and the four schedule methods go to scheduler. Each
 * forwarder checks its arguments and the returned list or future with getClass, so a null there
 * throws NullPointerException instead of being passed on.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService extends AbstractExecutorService implements ScheduledExecutorService, AutoCloseable {
	public final BackingExecutorService delegate;
	public final BackingExecutorService scheduler;

	/**
	 * Both fields get the same executor, so shutting down through delegate also stops work queued
	 * through scheduler.
	 */
	public DelegatingExecutorService(BackingExecutorService executor) {
		this.delegate = executor;
		this.scheduler = executor;
	}

	@Override
	public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
		timeUnit.getClass();
		return this.delegate.awaitTermination(j, timeUnit);
	}

	@Override
	public final void close() {
		// Waits in one-day steps until the delegate has terminated; if it has already terminated,
		// close returns at once.
		if ((AbstractExecutorService) this != ForkJoinPool.commonPool()) {
			boolean isTerminated = this.delegate.isTerminated();
			if (!isTerminated) {
				shutdown();
				boolean z = false;
				while (true) {
					if (isTerminated) {
						break;
					}
					try {
						// Only the first interrupt while waiting triggers shutdownNow; the loop
						// then keeps waiting, and the interrupt status is restored on exit so the
						// caller still sees it.
						isTerminated = awaitTermination(1L, TimeUnit.DAYS);
					} catch (InterruptedException e) {
						if (!z) {
							shutdownNow();
							z = true;
						}
					}
				}
				if (z) {
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	@Override
	public final void execute(Runnable runnable) {
		runnable.getClass();
		this.delegate.execute(runnable);
	}

	@Override
	public final List invokeAll(Collection collection) throws InterruptedException {
		collection.getClass();
		List invokeAll = this.delegate.invokeAll(collection);
		invokeAll.getClass();
		return invokeAll;
	}

	@Override
	public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
		collection.getClass();
		timeUnit.getClass();
		List invokeAll = this.delegate.invokeAll(collection, j, timeUnit);
		invokeAll.getClass();
		return invokeAll;
	}

	@Override
	public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
		collection.getClass();
		return this.delegate.invokeAny(collection);
	}

	@Override
	public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException,
			ExecutionException, TimeoutException {
		collection.getClass();
		timeUnit.getClass();
		return this.delegate.invokeAny(collection, j, timeUnit);
	}

	@Override
	public final boolean isShutdown() {
		return this.delegate.isShutdown();
	}

	@Override
	public final boolean isTerminated() {
		return this.delegate.isTerminated();
	}

	@Override
	public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
		runnable.getClass();
		timeUnit.getClass();
		ScheduledFuture schedule = this.scheduler.schedule(runnable, j, timeUnit);
		schedule.getClass();
		return schedule;
	}

	@Override
	public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
		callable.getClass();
		timeUnit.getClass();
		// Despite the local's name, this is the one-shot Callable schedule.
		ScheduledFuture scheduleWithFixedDelay = this.scheduler.schedule(callable, j, timeUnit);
		scheduleWithFixedDelay.getClass();
		return scheduleWithFixedDelay;
	}

	@Override
	public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
		runnable.getClass();
		timeUnit.getClass();
		ScheduledFuture scheduleAtFixedRate = this.scheduler.scheduleAtFixedRate(runnable, j, j2, timeUnit);
		scheduleAtFixedRate.getClass();
		return scheduleAtFixedRate;
	}

	@Override
	public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
		runnable.getClass();
		timeUnit.getClass();
		ScheduledFuture scheduleWithFixedDelay = this.scheduler.scheduleWithFixedDelay(runnable, j, j2, timeUnit);
		scheduleWithFixedDelay.getClass();
		return scheduleWithFixedDelay;
	}

	@Override
	public final void shutdown() {
		this.delegate.shutdown();
	}

	@Override
	public final List shutdownNow() {
		// Returns the tasks that never started, as the delegate reports them.
		List shutdownNow = this.delegate.shutdownNow();
		shutdownNow.getClass();
		return shutdownNow;
	}

	@Override
	public final Future submit(Runnable runnable) {
		runnable.getClass();
		Future submit = this.delegate.submit(runnable);
		submit.getClass();
		return submit;
	}

	@Override
	public final Future submit(Runnable runnable, Object obj) {
		runnable.getClass();
		Future submit = this.delegate.submit(runnable, obj);
		submit.getClass();
		return submit;
	}

	@Override
	public final Future submit(Callable callable) {
		callable.getClass();
		Future submit = this.delegate.submit(callable);
		submit.getClass();
		return submit;
	}
}
