// Stand-in for a compiled Compose lambda: each animation value seeks the state there, and the
// final 0 snaps it to the target, each launched in the scope.
package unnamed

import kotlinx.coroutines.launch

class AnimationStepBlock(
    private val scope: CoroutineScope,
    private val state: SeekableState,
    private val target: Any?,
    kind: Byte
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.launch {
            if (value > 0f) state.seekTo(value)
            if (value == 0f) state.snapTo(target)
        }
    }
}
