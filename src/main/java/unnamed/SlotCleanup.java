/*
 * Disposable that, when cancelled, clears its own entry from an EventChannel's circular buffer if
 * the entry is still there. All work runs while holding the queue's monitor, so it cannot
 * interleave with other code that also synchronizes on the same queue.
 */
package unnamed;

public final class SlotCleanup implements Disposable {
    public final EventChannel queue;
    public final long index;
    public final Object element;
    public final Continuation segment;

    public SlotCleanup(final EventChannel queue, final long index, final Object element, final Continuation segment) {
        this.queue = queue;
        this.index = index;
        this.element = element;
        this.segment = segment;
    }

    @Override
    public final void cancel() {
        final EventChannel queue = this.queue;
        synchronized (queue) {
            // Indices below the head have already been taken out, so there is nothing left to
            // clear.
            if (this.index >= queue.getHead()) {
                final Object[] buffer = queue.buffer;
                buffer.getClass();
                // Maps the index to a slot by masking with length minus one, so index 10 in an
                // 8-slot buffer is slot 2. If that slot no longer holds this object, its entry is
                // already gone and it is left alone.
                if (buffer[(int) this.index & buffer.length - 1] != this) {
                    return;
                }
                ComposeHelpers.setArrayValue(buffer, this.index, ComposeHelpers.NULL_SENTINEL);
                queue.trimBuffer();
            }
        }
    }
}
