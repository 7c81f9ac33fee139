// Stand-in for Kotlin's internal coroutine bases (BaseContinuationImpl, ContinuationImpl,
// SuspendLambda), which Kotlin does not let a class outside its runtime extend. The project's
// suspend classes extend these, so they run in real kotlinx coroutines.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A continuation whose step is invokeSuspend; a finished step resumes the completion. */
abstract class ContinuationImpl(completion: Continuation<*>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** Runs the next step; a failure comes in as a [ResultFailure]. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome = try {
            val value = invokeSuspend(if (failure != null) ResultFailure(failure) else result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val done = completion ?: outcome.getOrThrow().let { return }
        done.resumeWith(outcome)
    }
}

/** A suspend lambda: create makes a fresh copy at its first step for the given receiver. */
abstract class SuspendLambda(@JvmField val arity: Int, completion: Continuation<*>?) : ContinuationImpl(completion) {
    abstract fun create(completion: Continuation<*>, value: Any?): Continuation<*>
}
