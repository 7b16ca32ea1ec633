/*
 * Helpers shared by scrolling code: a suspending scroll-by written as a resumable frame, a factory
 * for ScrollableElement, and a few shared constant instances.
 */
package unnamed

object SuspendHelpers {
    @JvmStatic
    fun scrollBy(task: ScrollTarget, offset: Long, continuation: ContinuationBase): Any? {
        val frame: ScrollByFrame
        // A label with the sign bit set marks this frame as resumed; the bit is cleared before the
        // label is dispatched.
        if (continuation is ScrollByFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = ScrollByFrame(continuation)
        }
        val result = frame.result
        val consumed: FloatBox
        val scrolled: ScrollTarget
        when (frame.label) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                consumed = FloatBox()
                val block = ScrollDeltaBlock(task, offset, consumed, null, 2)
                frame.target = task
                frame.consumed = consumed
                frame.label = 1
                val outcome = task.scroll(MutationPriority.Default, block, frame)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                scrolled = task
            }
            1 -> {
                consumed = frame.consumed
                scrolled = frame.target
                ResultChecks.throwIfFailure(result)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return OffsetValue(scrolled.toOffset(consumed.value))
    }

    @JvmStatic
    fun scrollableElement(u: ScrollableSource, r: Axis, z: Boolean, z1: Boolean, ow: InteractionHub): UiElement {
        return ScrollableElement(u, r, z, z1, ow)
    }

    @JvmField val defaultCallback = IndexedCallback(10)
    @JvmField val defaultScope = DefaultScope()
    @JvmField val indexedConstant = IndexedConstant(1)
    @JvmField val indexedDefault = IndexedDefault(1)
}
