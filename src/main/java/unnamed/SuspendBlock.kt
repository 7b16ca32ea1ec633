package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kotlin's suspend lambda (SuspendLambda, internal to Kotlin callers) under the name the details'
 * pause task (TorrentPauseContinuation, a state machine) extends, with its members under that
 * file's names: create is createCopy (completion first), invoke is call and invokeSuspend is
 * runBody, which takes the raw result (a value, or a failure for ResultChecks). As a continuation
 * it resumes the state machine, and hands its outcome to the completion once it no longer
 * suspends.
 */
abstract class SuspendBlock(arity: Int, private val completion: Continuation<*>?) : Continuation<Any?>, Function2<Any?, Any?, Any?> {
    abstract fun createCopy(x: Continuation<*>?, l: Any?): Continuation<*>

    abstract fun call(p1: Any?, p2: Any?): Any?

    abstract fun runBody(o: Any?): Any?

    final override fun invoke(p1: Any?, p2: Any?): Any? = call(p1, p2)

    override val context: CoroutineContext
        get() = completion!!.context

    final override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val raw = result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull()
            val value = runBody(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (thrown: Throwable) {
            Result.failure(thrown)
        }
        @Suppress("UNCHECKED_CAST")
        (completion as Continuation<Any?>).resumeWith(outcome)
    }
}
