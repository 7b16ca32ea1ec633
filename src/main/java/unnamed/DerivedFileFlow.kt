package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The file tree of each value upstream sends, built by TaskContinuation of the same kind. */
class DerivedFileFlow(private val kind: Int, private val upstream: Flow<*>, private val target: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        (upstream as Flow<Any?>).collect(TaskContinuation(kind, collector, target))
}
