package unnamed

import android.os.Looper
import android.view.ActionMode

/**
 * Starts a floating action mode on the host's view and keeps it open until the tracker
 * completes; afterwards the action mode is finished on the view's thread.
 */
suspend fun ActionModeHost.runActionMode(
    worker: WorkerProvider
) {
    val workerGuard = this.workerGuard
    val defaultView = this.view

    val actionTracker = ActionTracker()
    var callbacks = ActionModeCallbacks(
        actionTracker,
        ActionModeHostCallback(this, worker, 0),
        ActionModeHostCallback(this, worker, 1),
        defaultView
    )

    // A handler may replace the callbacks, but its result must be an ActionModeCallbacks or the
    // cast throws.
    val customizedCallbacks = this.handler?.invoke(callbacks)
    if (customizedCallbacks != null) {
        callbacks = customizedCallbacks as ActionModeCallbacks
    }

    if (Looper.myLooper() != defaultView.handler?.looper) {
        // Not on the view's thread - start the action mode from there
        var startRunnable = this.pendingStartRunnable
        // The start runnable is cached so the same instance can be removed again in the finally
        // block.
        if (startRunnable == null) {
            startRunnable = ActionModeRunnable(this, callbacks, actionTracker, 0)
            this.pendingStartRunnable = startRunnable
        }
        defaultView.post(startRunnable)
    } else {
        // Direct UI thread path
        val mode = defaultView.startActionMode(
            PresenterWrapper(callbacks),
            ActionMode.TYPE_FLOATING
        ) ?: run {
            workerGuard.release()
            return
        }
        this.actionMode = mode
    }

    // The finally block also runs when the waiting coroutine is cancelled.
    try {
        // Wait for completion
        actionTracker.completion.join()
    } finally {
        workerGuard.release()
        if (Looper.myLooper() != defaultView.handler?.looper) {
            var finishRunnable = this.finishRunnable
            if (finishRunnable == null) {
                finishRunnable = HostRunnable(4, this)
                this.finishRunnable = finishRunnable
            }
            defaultView.post(finishRunnable)
        } else {
            this.actionMode?.finish()
        }
        // A start that was posted but has not run yet is dropped, so it cannot open a mode after
        // the wait has ended.
        val startRunnable = this.pendingStartRunnable
        if (startRunnable != null) {
            defaultView.removeCallbacks(startRunnable)
            this.pendingStartRunnable = null
        }
        this.actionMode = null
    }
}

/**
 * Publishes [value] in the state while waiting for it to complete, then clears the state.
 */
suspend fun setStateDuring(
    state: ParcelableMutableState,
    value: RolloutHolder
) {
    val current = state.current
    try {
        current.value = value
        value.completion.join()
    } finally {
        current.value = null
    }
}

/**
 * Runs [block] through the view model's non-exclusive block runner.
 */
suspend fun ConnectionViewModel.awaitConnection(
    block: Function1<*, *>,
): Any? {
    return runBlock(false, ConnectionBlock(this, null, block, 0))
}

/**
 * Fetches the outcome; on failure wraps the error together with the next error code.
 * The result is paired with `true`.
 */
suspend fun ErrorSource.resultOrError(): Any {
    val outcome: Outcome = try {
        // A result that is not an Outcome fails the cast inside the try and is wrapped like any
        // other error.
        fetch(true) as Outcome
    } catch (error: Throwable) {
        FailedOutcome(error, errorReporter().nextErrorCode())
    }
    return ValueHolder2(outcome, true)
}
