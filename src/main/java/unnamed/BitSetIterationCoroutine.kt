package unnamed

internal class BitSetIterationCoroutine(
    private val source: SourceHolder,
    private val cursor: IndexHolder
) {

    suspend fun SequenceScope<Any?>.invoke() {
        val storage = source.storage
        val links = storage.links
        var index = storage.head
        // Int.MAX_VALUE ends the chain; a link of 5L shl 31 moves to slot 5.
        while (index != Int.MAX_VALUE) {
            // The next slot index is kept in bits 31..61 of the link entry.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            cursor.current = index
            yield(source.storage.elements[index])
            index = next
        }
    }
}
