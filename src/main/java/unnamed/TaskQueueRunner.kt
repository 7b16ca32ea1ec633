/*
 * Runs the queued tasks one after another in index order, each through Tasks.run with a
 * ContextLambda over the given context, and suspends whenever a task does. The content array,
 * size, context and index are kept in a RunAllContinuation so a resume carries on with the next
 * task.
 */
package unnamed

class TaskQueueRunner {
    val queue = ArrayQueue(arrayOfNulls<Task>(16))

    fun runAll(context: ExecutionContext, continuation: ContinuationBase): Any? {
        val frame: RunAllContinuation
        if (continuation is RunAllContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = RunAllContinuation(this, continuation)
        }
        val result = frame.result
        val size: Int
        val items: Array<Any?>
        val current: ExecutionContext
        var index: Int
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                items = queue.content
                // size is read once at the start, so tasks queued later are not reached in this
                // pass; an empty queue returns Unit at once.
                size = queue.size
                current = context
                index = 0
            }
            1 -> {
                // continue after the task that suspended
                size = frame.size
                val lastIndex = frame.index
                items = frame.items
                current = frame.context
                ResultChecks.throwOnFailure(result)
                index = lastIndex + 1
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (index < size) {
            val task = items[index] as Task
            val block = ContextLambda(7, current)
            // These are saved before each run because a suspending task leaves this method; with
            // size 3, a suspension at index 1 resumes at index 2.
            frame.context = current
            frame.items = items
            frame.index = index
            frame.size = size
            frame.label = 1
            if (Tasks.run(task, block, frame) === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            index++
        }
        return Unit
    }
}
