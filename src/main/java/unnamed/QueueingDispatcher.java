/*
 * Hands each runnable either straight to the shared immediate dispatcher, wrapped together with
 * its TaskQueue, or, while that queue is paused and not finished, to the queue itself, which is
 * then asked to drain. isDispatchNeeded mirrors the same condition.
 */
package unnamed;

import java.util.ArrayDeque;

public final class QueueingDispatcher extends BaseCloseable {
    public final TaskQueue queue = new TaskQueue(0);

    @Override
    public final void dispatch(ComposeNode context, Runnable runnable) {
        context.getClass();
        runnable.getClass();
        TaskQueue taskQueue = this.queue;
        taskQueue.getClass();
        IoDispatcher dispatcher = DefaultSettings.defaultOptions;
        // while the queue is paused, runnables are held back instead of dispatched
        if (DispatcherHolder.instance.immediate.isDispatchNeeded(context) || taskQueue.finished || !taskQueue.paused) {
            DispatcherHolder.instance.immediate.dispatch(context, new IndexedRunnable(7, taskQueue, runnable));
        } else if (((ArrayDeque) taskQueue.queue).offer(runnable)) {
            taskQueue.drain();
        } else {
            ComponentFactory.throwIllegalStateMessage("cannot enqueue any more runnables");
        }
    }

    @Override
    public final boolean isDispatchNeeded(ComposeNode context) {
        context.getClass();
        IoDispatcher dispatcher = DefaultSettings.defaultOptions;
        // The second term reduces to paused && !finished, the case in which dispatch queues
        // instead of forwarding. For example, paused=true and finished=false gives true even when
        // the immediate dispatcher says no.
        return DispatcherHolder.instance.immediate.isDispatchNeeded(context) || !(this.queue.finished || !this.queue.paused);
    }
}
