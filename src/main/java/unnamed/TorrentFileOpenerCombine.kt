package unnamed

/*
 * kotlinx.coroutines' combine (combineInternal), which R8 had merged into TorrentFileOpener.kt;
 * moved out of it as it is, since the app calls kotlinx's own combine. Kept out of the build (README).
 */

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun combineLatest(
    scope: CoroutineScope,
    flows: Array<Flow<Any?>>,
    arrayFactory: () -> Array<Any?>?,
    transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    collector: FlowCollector<Any?>
) {
    val size = flows.size
    // No sources means nothing is ever emitted.
    if (size == 0) return
    val latestValues = arrayOfNulls<Any?>(size)
    // UNSET tells "no value yet" apart from a real null value.
    latestValues.fill(RuntimeHelpers.UNSET, 0, size)
    // Capacity equals the source count, one buffered slot per source.
    val resultChannel = Channel<IndexedValue<Any?>>(size)
    val nonClosed = AtomicInteger(size)
    for (i in 0 until size) {
        CoroutineBuilders.launch(scope, null, CombineTask(flows, i, nonClosed, resultChannel, null), 3)
    }
    // Marks the round each index was last received in. The byte wraps after 256 rounds; only
    // equality with the current round is compared.
    val lastReceivedEpoch = ByteArray(size)
    var remaining = size
    var currentEpoch: Byte = 0
    while (true) {
        ++currentEpoch
        // Ends the loop once the channel is closed.
        var element = resultChannel.receiveCatching().getOrNull() ?: break
        // Drain buffered values until an index repeats within the same round
        while (true) {
            val index = element.index
            val previous = latestValues[index]
            latestValues[index] = element.value
            // remaining counts sources that have not produced a value yet.
            if (previous === RuntimeHelpers.UNSET) --remaining
            // A repeated index has already replaced its earlier value; draining stops so this
            // round is emitted first.
            if (lastReceivedEpoch[index] == currentEpoch) break
            lastReceivedEpoch[index] = currentEpoch
            element = resultChannel.tryReceive().getOrNull() ?: break
        }
        // Emit only once every flow has produced at least one value
        if (remaining == 0) {
            // A null factory hands transform the live array, which later rounds keep overwriting;
            // otherwise it gets a copy.
            val results = arrayFactory()
            if (results == null) {
                transform(collector, latestValues)
            } else {
                latestValues.copyInto(results)
                transform(collector, results)
            }
        }
    }
}
