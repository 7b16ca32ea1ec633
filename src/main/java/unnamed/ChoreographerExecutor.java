/*
 * Adapts an Android Choreographer to Executor: each command is wrapped in a RunnableFrameCallback
 * and posted as a frame callback, so it is deferred to the next frame.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable command) {
        Choreographer choreographer = this.choreographer;
        RunnableFrameCallback frameCallback = new RunnableFrameCallback(command, 1);
        choreographer.postFrameCallback(frameCallback);
    }
}
