/*
 * A three-argument suspend lambda for a press: it launches a PositionUpdateLambda in scope with
 * the position's value, waits on the press scope's await, then launches a ResultUpdateLambda with
 * the Boolean it got back. Phase 0 is the first run and phase 1 the resume after the await.
 */
package unnamed

class ObserveFlowAction(
    val scope: ContextHolder,
    val store: Store,
    val layout: LayoutSpec,
    continuation: Continuation2
) : SuspendLambda(3, continuation), ScopedComposable<PressScope, PointerPosition, Continuation2, Any?> {
    override fun invoke(press: PressScope, position: PointerPosition, continuation: Continuation2): Any? {
        // Each call works on a fresh instance, so separate presses never share pressScope,
        // timestamp or phase.
        val action = ObserveFlowAction(scope, store, layout, continuation)
        action.pressScope = press
        action.timestamp = position.value
        return action.invokeSuspend(Unit)
    }

    var pressScope: PressScope? = null
    var timestamp: Long = 0
    var phase = 0

    override fun invokeSuspend(result: Any?): Any? {
        val data: Any?
        when {
            phase == 0 -> {
                ResultChecks.throwOnFailure(result)
                val press = pressScope
                val position = timestamp
                Builders.launch(scope, null, PositionUpdateLambda(store, position, layout, null, 4), 3)
                // phase is set before the await, so a resume goes to phase 1 and treats its result
                // as the awaited value.
                phase = 1
                data = press!!.await(this)
                if (data === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }
            phase == 1 -> {
                ResultChecks.throwOnFailure(result)
                data = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val released = data as Boolean
        Builders.launch(scope, null, ResultUpdateLambda(store, released, layout, null, 2), 3)
        return Unit
    }
}
