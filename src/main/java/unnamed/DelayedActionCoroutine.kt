/*
 * Collects the flow source into a StateBinder built from item and handler.
 */
package unnamed

suspend fun delayedActionCoroutine(
    source: TorrentFlowSource,
    item: TorrentItem,
    handler: ChangeHandler,
    kind: Int,
) {
    val binding = StateBinder(item, handler, if (kind == 0) 1 else 2)
    source.collect(binding)
}
