/*
 * Records log calls as LogEvent objects appended to a queue instead of writing them anywhere.
 * Every level check returns true, so no level is filtered out. The queue must be assigned before
 * any logging call.
 */
package unnamed;

import java.io.Serializable;
import java.util.Queue;

public final class QueueLogger implements Logger2, Serializable {
    public String tag;
    public LogMarker marker;
    public Queue queue;

    @Override
    public final void logMessage(Object message) {
        enqueue(4, new Object[]{message});
    }

    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return this.tag;
    }

    @Override
    public final void logException(String str, Exception exception) {
        // Queued at level 1 with no message; neither the text nor the exception is stored in the
        // event.
        enqueue(1, null);
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    public final void enqueue(int level, Object[] message) {
        LogEvent logEvent = new LogEvent();
        System.currentTimeMillis();
        logEvent.level = level;
        // Each event takes the logger's marker as it is at the time of the call.
        logEvent.marker = this.marker;
        Thread.currentThread().getName();
        logEvent.message = message;
        this.queue.add(logEvent);
    }
}
