/*
 * Linked segment that passes its id, previous segment and pointer count to dr2 and owns an
 * AtomicReferenceArray of ws2.f slots. k reports that slot count, and l stores ws2.e in a slot
 * before calling the inherited m().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Segment holding the permit slots of a semaphore.
 */
public final class SemaphoreSegment extends dr2 {
    public final AtomicReferenceArray g;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.g = new AtomicReferenceArray(ws2.f);
    }

    @Override
    public final int k() { return ws2.f; }

    @Override
    public final void l(int index, x80 context) {
        g.set(index, ws2.e);
        m();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + e + ", hashCode=" + hashCode() + "]";
    }
}
