/*
 * Pairs an executor with a lock, a closed flag and a list. The constructor null-checks the
 * executor through getClass and does not keep the v10 callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Executor executor;
    public boolean closed;
    public final Object lock = new Object();
    public final ArrayList queue = new ArrayList();

    public TaskQueue(Executor executor, v10 callback) {
        executor.getClass();
        this.executor = executor;
    }
}
