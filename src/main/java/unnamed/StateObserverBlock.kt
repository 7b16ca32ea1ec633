package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A merged suspend-lambda class of which the tree holds only its callers' constructions, written
 * from them: kind 3, the effect PageStates.composeStateHolder launches, runs its producer on the
 * state it returns (as produceState's effect does).
 */
class StateObserverBlock(
    private val producer: suspend (MutableState<Any?>) -> Unit,
    private val state: MutableState<Any?>,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        producer(state)
    }
}
