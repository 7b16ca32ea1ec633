/*
 * Keeps one float with an int key. For a text layout source it memoizes the last primary or
 * secondary horizontal position. For a float producer it adds each consumed amount into the same
 * total.
 */
package unnamed

class LayoutOffsetCache {
    var cachedKey = -1
    var total = 0f
    val source: Any

    constructor(cachedKey: Int, source: FloatProducer) {
        this.cachedKey = cachedKey
        this.source = source
    }

    constructor(source: TextLayoutSource) {
        this.source = source
        this.cachedKey = -1
    }

    fun getHorizontalPosition(offset: Int, leading: Boolean, cache: Boolean, useLine: Boolean): Float {
        val s = source as TextLayoutSource
        var lineEdge = false
        if (leading) {
            val lineIndex = BidiHelper.lineFor(s.layout, offset, leading)
            val ls = s.layout.getLineStart(lineIndex)
            val le = s.lineEnd(lineIndex)
            lineEdge = (offset == ls || offset == le)
        }
        // The key packs the offset together with the line-edge and mode flags
        val base = offset * 4
        // For example, offset 5 in line mode and not at a line edge gives 5*4+1 = 21, so the four
        // flag combinations never share a key.
        val key = if (useLine) {
            if (lineEdge) base else base + 1
        } else {
            if (lineEdge) base + 2 else base + 3
        }
        // A hit returns the stored value without querying the layout.
        if (cachedKey == key) return total
        val value = if (useLine) s.primaryHorizontal(offset, leading) else s.secondaryHorizontal(offset, leading)
        if (cache) {
            cachedKey = key
            total = value
        }
        return value
    }

    suspend fun accumulateFloat(f: Float) {
        val c = source as FloatProducer
        val sum = c.consume(f)
        total += sum
    }
}
