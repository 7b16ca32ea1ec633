/*
 * Holds one CountDownLatch with a count of one, and b, c and d all count it down, so a thread
 * waiting on latch is released by whichever callback arrives first. Further calls leave the count
 * at zero. c and d ignore their result and exception arguments.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Releases its latch on any of the listener callbacks.
 */
public final class LatchCallback implements b32, u22, q22 {
    public final int kind;
    public final CountDownLatch latch;

    public LatchCallback(int kind) {
        this.kind = kind;
        // Both branches build the same one-count latch, so kind has no effect here or in the
        // callbacks.
        switch (kind) {
            case 1:
                latch = new CountDownLatch(1);
                return;
            default:
                latch = new CountDownLatch(1);
                return;
        }
    }

    @Override
    public final void b() {
        switch (kind) {
            case 0:
                latch.countDown();
                return;
            default:
                latch.countDown();
                return;
        }
    }

    @Override
    public final void c(Object result) {
        switch (kind) {
            case 0:
                latch.countDown();
                return;
            default:
                latch.countDown();
                return;
        }
    }

    @Override
    public final void d(Exception e) {
        switch (kind) {
            case 0:
                latch.countDown();
                return;
            default:
                latch.countDown();
                return;
        }
    }
}
