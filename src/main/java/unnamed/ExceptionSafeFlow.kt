/*
 * Turns one of two delegates into a Flow, chosen by variant: variant 0 hands collection to the
 * delegate through a ForwardingCollector, and any other variant runs the delegate as a block on a
 * wrapping collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExceptionSafeFlow<T>(
    val variant: Int,
    val delegate: Any?
) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        when (variant) {
            0 -> (delegate as bw0).b(ForwardingCollector(collector, 2))
            else -> {
                val block = delegate as suspend FlowCollector<T>.() -> Unit
                // The wrapper is built with the context of the coroutine that is collecting, read
                // at the moment collect runs.
                val wrapped = FlowCollectorImpl(collector, coroutineContext)
                // The wrapping collector is released whether the block completes or throws
                try {
                    block.invoke(wrapped)
                } finally {
                    wrapped.release()
                }
            }
        }
    }
}
