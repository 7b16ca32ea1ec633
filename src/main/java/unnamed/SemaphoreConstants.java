/*
 * Holds shared values for semaphore code. The four SemaphoreState objects are separate instances,
 * each labelled with its own name. The two ints are read once at class load through
 * AlertDialogs.getIntProperty, using the named kotlinx.coroutines system property keys.
 */
package unnamed;

public abstract class SemaphoreConstants {

    public static final int maxSpinCycles;
    public static final SemaphoreState PERMIT;
    public static final SemaphoreState TAKEN;
    public static final SemaphoreState BROKEN;
    public static final SemaphoreState CANCELLED;
    public static final int segmentSize;

    static {
        maxSpinCycles = AlertDialogs.getIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new SemaphoreState("PERMIT", 6);
        TAKEN = new SemaphoreState("TAKEN", 6);
        BROKEN = new SemaphoreState("BROKEN", 6);
        CANCELLED = new SemaphoreState("CANCELLED", 6);
        segmentSize = AlertDialogs.getIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
