/*
 * A coroutine context element whose dispatch suspends its caller until an event occurs and then
 * passes on the block, in one of three ways chosen by the constructor through type. Type 0 waits
 * for a Choreographer frame, joining the UiDispatcher's shared callback list when both use the
 * same choreographer. Type 1 registers a PendingAwait with a new FeedManager for the target. Type
 * 2 waits until its RolloutAssignment is ready, then forwards to the wrapped FrameAwaiter. Each
 * wait registers a cancellation handler tied to what it added.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList

/**
 * type decides how dispatch casts receiver and holder, so each constructor keeps them paired:
 * Choreographer with UiDispatcher for 0, RegistrationTarget with FeedManager for 1, FrameAwaiter
 * with RolloutAssignment for 2.
 */
class FrameAwaiter private constructor(
    val type: Int,
    val receiver: Any,
    val holder: Any
) : CoroutineContextElement {
    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) : this(0, choreographer, dispatcher)
    constructor(target: RegistrationTarget) : this(1, target, FeedManager())
    /**
     * Nesting this constructor chains waits: an outer type-2 awaiter first waits on its own chain,
     * then calls the inner awaiter's dispatch with the same block.
     */
    constructor(other: FrameAwaiter) : this(2, other, RolloutAssignment(0))

    override val key: CoroutineContextKey<*> get() = ChainKey.KEY

    fun dispatch(continuation: Continuation2, block: BlockFunction?): Any? {
        when (type) {
            0 -> {
                val dispatcher = holder as UiDispatcher
                val cancellable = CancellableWaiter(1, ComposeUtils.intercepted(continuation))
                cancellable.resumeWhenReady()
                val callback = FrameResumer(cancellable, this, block)
                // share the dispatcher's frame callback when it runs on the same choreographer
                if (Equality.areEqual(dispatcher.choreographer, receiver as Choreographer)) {
                    // The flag is tested and set under the same lock as the list, so among
                    // awaiters joining before it is cleared, only the first one posts the
                    // dispatcher's single frameCallback.
                    synchronized(dispatcher.lock) {
                        dispatcher.frameCallbacks.add(callback)
                        if (!dispatcher.frameScheduled) {
                            dispatcher.frameScheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                        }
                    }
                    // The cancellation handler gets the dispatcher here but this awaiter in the
                    // other branch, matching where the callback was posted.
                    cancellable.onCancellation(CallbackRemover(3, dispatcher, callback))
                } else {
                    (receiver as Choreographer).postFrameCallback(callback)
                    cancellable.onCancellation(CallbackRemover(4, this, callback))
                }
                return cancellable.result()
            }
            1 -> {
                val cancellable = CancellableWaiter(1, ComposeUtils.intercepted(continuation))
                cancellable.resumeWhenReady()
                val manager = holder as FeedManager
                val request = PendingAwait()
                request.continuation = cancellable
                request.block = block
                val registration = manager.register(request, receiver as RegistrationTarget)
                cancellable.onCancellation(RegistrationCanceller(0, registration))
                return cancellable.result()
            }
            else -> {
                val frame: ChainedDispatchContinuation
                // A set sign bit in label marks a resume of a frame this method already created;
                // the bit is cleared and the frame reused, so label 1 with the bit set resumes in
                // state 1. Otherwise a fresh frame starts in state 0.
                if (continuation is ChainedDispatchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = ChainedDispatchContinuation(this, continuation)
                }
                val result = frame.result
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var onFrame = block
                // State 0 is the first entry, 1 the resume after the chain wait, and 2 the resume
                // after the nested dispatch, whose result is returned as is.
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val chain = holder as RolloutAssignment
                        frame.block = onFrame
                        frame.label = 1
                        // wait until the chain is ready before delegating
                        val ready = synchronized(chain.lock) { chain.ready }
                        var awaited: Any?
                        if (ready) {
                            awaited = Unit
                        } else {
                            val cancellable = CancellableWaiter(1, ComposeUtils.intercepted(frame))
                            cancellable.resumeWhenReady()
                            synchronized(chain.lock) {
                                (chain.waiters as ArrayList<Any?>).add(cancellable)
                            }
                            cancellable.onCancellation(WaiterRemover(3, chain, cancellable))
                            awaited = cancellable.result()
                            // Any non-suspended value from the waiter counts as done and is
                            // replaced by Unit.
                            if (awaited !== suspended) {
                                awaited = Unit
                            }
                        }
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        onFrame = frame.block
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val next = receiver as FrameAwaiter
                // The frame drops its block and moves to state 2 before delegating, so if the
                // nested call suspends, the later resume only returns its result.
                frame.block = null
                frame.label = 2
                return next.dispatch(frame, onFrame)
            }
        }
    }

    override fun plus(context: ContextMap): ContextMap {
        return when (type) {
            0 -> ContextElements.plus(this, context)
            1 -> ContextElements.plus(this, context)
            else -> ContextElements.plus(this, context)
        }
    }

    override fun get(key: CoroutineContextKey<*>): CoroutineContextElement? {
        return when (type) {
            0 -> ContextElements.get(this, key)
            1 -> ContextElements.get(this, key)
            else -> ContextElements.get(this, key)
        }
    }

    override fun fold(operation: ComposableBlock<Any?, CoroutineContextElement, Any?>, initial: Any?): Any? {
        return when (type) {
            0 -> operation.invoke(initial, this)
            1 -> operation.invoke(initial, this)
            else -> operation.invoke(initial, this)
        }
    }

    override fun minusKey(key: CoroutineContextKey<*>): ContextMap {
        return when (type) {
            0 -> ContextElements.minusKey(this, key)
            1 -> ContextElements.minusKey(this, key)
            else -> ContextElements.minusKey(this, key)
        }
    }
}
