package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.StateFlow

/**
 * The producer PageStates.composeStateHolder remembers, written from that caller: its body exists
 * nowhere in the tree. While active it follows source, each value through transform into the
 * state; inactive it leaves the state as it is.
 */
class FlowCollectorBlock(
    private val source: StateFlow<*>,
    private val active: Boolean,
    private val transform: BlockFunction,
    continuation: Continuation<*>?,
) : suspend (MutableState<Any?>) -> Unit {
    override suspend fun invoke(state: MutableState<Any?>) {
        if (active) {
            source.collect { state.value = transform.invoke(it) }
        }
    }
}
