package unnamed

import kotlin.jvm.internal.Ref

/** Hands out the ids of a file tree's nodes (TaskContinuation kinds 0 and 1): the counter's next value. */
class IntProvider(private val counter: Ref.IntRef, private val kind: Int) {
    fun next(): Any = ++counter.element
}
