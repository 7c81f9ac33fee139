// Stand-in for the body of Compose's SeekableTransitionState.animateTo, run under the state's
// mutex: the fraction runs on to 1 over the rest of the transition's duration, then the target
// becomes the current state.
package unnamed

class TargetUpdateBlock(
    private val state: SeekableState,
    private val target: Any?,
    private val transition: TransitionData,
    completion: Continuation<*>?,
    kind: Byte
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val totalMillis = (transition.totalDurationNanos.value as Number).toLong() / 1_000_000L
        val from = state.fraction.floatValue()
        val spec = AnimationSpecs.Tween(((1f - from) * totalMillis).toInt())
        Coroutines.runAnimation(from, 1f, spec) { value, _ -> state.fraction.value = value }
        state.currentState.value = target
        state.fraction.value = 0f
        return Unit
    }
}
