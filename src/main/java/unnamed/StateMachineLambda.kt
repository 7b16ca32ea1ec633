/*
 * A two-argument suspend lambda that awaits one gate of source.controller, chosen by index, and
 * then returns Unit. invoke runs a fresh copy made by create; state is 0 on the first run and 1 on
 * the resume after the gate.
 */
package unnamed

class StateMachineLambda(
    val source: ComposeContentLambda,
    continuation: Continuation2,
    val index: Int
) : SuspendLambda(2, continuation), ComposableBlock<ContextHolder, Continuation2, Any?> {

    override fun invoke(scope: ContextHolder, continuation: Continuation2): Any? {
        return (create(continuation, scope) as StateMachineLambda).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation2, scope: Any?): Continuation2 {
        // The copy keeps only zero versus non-zero, so index 5 becomes 1 and still selects the
        // second gate.
        return StateMachineLambda(source, continuation, if (index == 0) 0 else 1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when {
            state == 0 -> {
                ResultChecks.throwOnFailure(result)
                val controller = source.controller
                // state moves to 1 before the await, so a resumed call only checks the result and
                // returns Unit.
                state = 1
                // index 0 waits on the first gate, any other index on the second one
                val outcome = if (index == 0) {
                    controller.firstGate.await(this)
                } else {
                    controller.secondGate.awaitOpen(this)
                }
                if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
                return Unit
            }
            state == 1 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    var state: Int = 0
}
