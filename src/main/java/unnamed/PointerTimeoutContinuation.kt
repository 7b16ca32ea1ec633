/*
 * Suspend block with two bodies chosen by kind. Kind 0 animates an AnimatedValue to the offset
 * packed in payload using MotionDefaults.settleSpec. Kind 1 waits payload milliseconds and then
 * fails the handler's pending continuation with a PointerEventTimeoutCancellationException. call
 * builds a copy bound to the caller's continuation and runs its body, and step records where a
 * suspended body resumes.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException

class PointerTimeoutContinuation : SuspendBlock, BinaryFunction {
    /**
     * 0 before the first suspension, then the resume point. A value the running branch does not
     * expect reports an illegal resume.
     */
    @JvmField var step = 0
    @JvmField val kind: Int
    @JvmField val payload: Long
    @JvmField val receiver: Any

    /**
     * Copies keep kind, payload and receiver and bind to x; the second argument is not used.
     */
    override fun createCopy(x: ContinuationHandle, p2: Any?): ContinuationHandle {
        return when (kind) {
            0 -> {
                PointerTimeoutContinuation(receiver as AnimatedValue, payload, x)
            }

            else -> {
                PointerTimeoutContinuation(payload, receiver as PointerHandlerCoroutine, x)
            }
        }
    }

    override fun call(p1: Any?, p2: Any?): Any? {
        val done = UnitValue.instance
        val scope = p1 as TaskScope?
        val continuation = p2 as ContinuationHandle
        return when (kind) {
            0 -> (createCopy(continuation, scope) as PointerTimeoutContinuation).runBody(done)
            else -> (createCopy(continuation, scope) as PointerTimeoutContinuation).runBody(done)
        }
    }

    constructor(l1: Long, j1: PointerHandlerCoroutine, x: ContinuationHandle) : super(2, x) {
        kind = 1
        payload = l1
        receiver = j1
    }

    constructor(gh1: AnimatedValue, l1: Long, x: ContinuationHandle) : super(2, x) {
        kind = 0
        receiver = gh1
        payload = l1
    }

    override fun runBody(o: Any?): Any? {
        var done: Any? = UnitValue.instance
        val aVar: SuspendMarker = SuspendMarker.COROUTINE_SUSPENDED

        when (kind) {
            0 -> {
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwIfFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwIfFailure(o)
                    val animated = receiver as AnimatedValue
                    val targetOffset = OffsetValue(payload)
                    val spec: MotionSpec = MotionDefaults.settleSpec
                    step = 1
                    // The animation gets this block as its continuation, so a suspended animation
                    // resumes runBody at step 1, which only checks the result.
                    if (AnimatedValue.animateToWithDefaults(
                            animated,
                            targetOffset,
                            spec,
                            null,
                            this,
                            12
                        ) === aVar
                    ) {
                        done = aVar
                    }
                }
                return done
            }

            else -> {
                // the timeout is waited out in two steps, the last 8 ms on their own
                if (step == 2) {
                    ResultChecks.throwIfFailure(o)
                } else {
                    when (step) {
                        0 -> {
                            ResultChecks.throwIfFailure(o)
                            step = 1
                            // With payload 100 the first wait is 92 ms and the second 8 ms,
                            // together the full payload. step is set before each wait, so a resume
                            // continues at the right one.
                            if (Delays.delayMillis(payload - 8L, this) === aVar) {
                                return aVar
                            }
                        }

                        1 -> ResultChecks.throwIfFailure(o)

                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    step = 2
                    if (Delays.delayMillis(8L, this) === aVar) {
                        return aVar
                    }
                }
                // The pending continuation is failed only if the handler still has one when the
                // time is up; otherwise the body just returns Unit.
                val h1: PendingContinuation? = (receiver as PointerHandlerCoroutine).pendingContinuation
                if (h1 != null) {
                    val e = PointerEventTimeoutCancellationException(payload)
                    h1.resumeWithResult(FailureResult(e))
                }
                return done
            }
        }
    }
}
