/*
 * Suspend block that seeks a TransitionController toward targetValue at a given fraction, suspends
 * until the transition completes, and then finishes the seek. call copies it with the task scope
 * stored in scopeArg. Step 0 runs the setup, and step 1 resumes after the await.
 */
package unnamed

class ValueAnimationContinuation(
    @JvmField val targetValue: Any?,
    @JvmField val currentValue: Any?,
    @JvmField val transition: TransitionController,
    @JvmField val animation: SeekAnimation,
    @JvmField val fraction: Float,
    x: ContinuationHandle
) : SuspendBlock(2, x), BinaryFunction {
    @JvmField var step = 0
    @JvmField var scopeArg: Any? = null

    override fun createCopy(x: ContinuationHandle, k: Any?): ContinuationHandle {
        val ab = ValueAnimationContinuation(
                targetValue, currentValue, transition, animation, fraction, x)
        ab.scopeArg = k
        return ab
    }

    override fun call(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        val ab = createCopy(p2 as ContinuationHandle, scope)
        return (ab as ValueAnimationContinuation).runBody(UnitValue.instance)
    }

    override fun runBody(o: Any?): Any? {
        val done = UnitValue.instance
        val xVar: TransitionController = transition
        when (step) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                val gVar = scopeArg as TaskScope?
                val obj = targetValue
                val obj2 = currentValue
                // A changed target cancels running animations and restarts the seek animation at
                // play time 0 toward the new target. An unchanged target clears pendingTarget and
                // returns at once if the current state already matches it.
                if (!Equality.same(obj, obj2)) {
                    TransitionController.cancelRunning(xVar)
                } else {
                    xVar.pendingTarget = null
                    if (Equality.same(xVar.currentState.getValue(), obj)) {
                        return done
                    }
                }

                if (!Equality.same(obj, obj2)) {
                    val seek = animation
                    seek.setTargetValue(obj)
                    seek.setPlayTimeNanos(0L)
                    xVar.targetState.setValue(obj)
                    seek.applyFraction(fraction)
                }

                xVar.setProgress(fraction)
                // setProgress applies the fraction first. With animations running, a task is
                // launched in the stored scope; with none, lastFrameNanos is set to
                // Long.MIN_VALUE.
                if (xVar.runningAnimations.isNotEmpty()) {
                    Tasks.launchIn(gVar, null, IndexedTask(11, null, xVar), 3)
                } else {
                    xVar.lastFrameNanos = Long.MIN_VALUE
                }
                step = 1
                val aVar: SuspendMarker = SuspendMarker.COROUTINE_SUSPENDED
                // step is set to 1 before awaiting, so a resume skips the setup. finishSeek runs
                // on both the immediate path and the resumed path.
                if (TransitionController.awaitCompletion(xVar, this) === aVar) {
                    return aVar
                }
            }
            1 -> ResultChecks.throwIfFailure(o)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        xVar.finishSeek()
        return done
    }
}
