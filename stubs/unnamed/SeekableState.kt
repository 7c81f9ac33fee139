// Stand-in for Compose's SeekableTransitionState: the state shown, the fraction seeked toward
// another state, the transition that animates it, and the mutex its changes are made under.
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SeekableState(initialState: Any?, @JvmField val transition: TransitionData?) {
    @JvmField
    val currentState = MutableState(initialState)

    @JvmField
    val fraction = FloatState(0f)

    @JvmField
    val mutex = Mutex()

    suspend fun seekTo(value: Float) = mutex.withLock { fraction.value = value }

    suspend fun snapTo(target: Any?) = mutex.withLock {
        currentState.value = target
        fraction.value = 0f
    }
}
