// Stand-in for Kotlin's throwOnFailure and Compose's animate(): a tween from one float to another,
// one step per frame of the context's frame clock, linear in time.
package unnamed

import kotlin.coroutines.coroutineContext

object Coroutines {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)

    /** Tweens need no initial velocity, as in Compose. */
    @JvmStatic
    fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        spec: AnimationSpecs.Tween,
        block: (Float, Float) -> Unit,
        cont: Continuation<*>
    ): Any? = callSuspend(cont) { runAnimation(initialValue, targetValue, spec, block) }

    /** Calls block with each frame's value and velocity, the last call with targetValue. */
    suspend fun runAnimation(initialValue: Float, targetValue: Float, spec: AnimationSpecs.Tween, block: (Float, Float) -> Unit) {
        val clock = FlowOps.frameClockOf(coroutineContext)
        val durationNanos = spec.durationMillis * 1_000_000L
        val velocity = if (durationNanos > 0) (targetValue - initialValue) * 1e9f / durationNanos else 0f
        val start = System.nanoTime()
        while (true) {
            val elapsed = clock.frame() - start
            if (elapsed >= durationNanos) {
                block(targetValue, 0f)
                return
            }
            block(initialValue + (targetValue - initialValue) * elapsed / durationNanos, velocity)
        }
    }
}
