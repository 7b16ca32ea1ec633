package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A new priority for an entry of the details' files page (ComposeLambda2 23 launches it in the view
 * model's scope; kind 1 is the only one), written from that caller: the entry at this index of the
 * page's list takes it at once (a folder: all its files), and Apply sends it to the engine.
 */
class PriorityChange(private val viewModel: PreferenceStore, private val index: Int, private val priority: Byte,
    continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val node = viewModel.fileState.value?.nodes?.getOrNull(index) ?: return
        if (node.type != priority) {
            node.type = priority
            viewModel.onPrioritiesChanged()
        }
    }
}
