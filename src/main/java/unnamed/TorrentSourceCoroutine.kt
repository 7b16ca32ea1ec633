package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The two jobs TorrentCoroutine 5 launches into the produced state of
 * PageStates.createTextStyleState (the details' action menu's status), written from that caller:
 * their bodies exist nowhere in the tree. As the add screen's free space does (TorrentAddJob 2:
 * a first figure, then ActivityResumeCoroutine), kind 0 gives the flow's value at once, kind 1
 * follows the flow while the screen is at least started; each value through transform.
 */
class TorrentSourceCoroutine(
    private val lifecycle: Lifecycle,
    private val flow: StateFlow<*>,
    private val state: ProduceStateScope<Any?>,
    private val transform: BlockFunction,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            state.value = transform.invoke(flow.value)
            return
        }
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { state.value = transform.invoke(it) }
        }
    }
}
