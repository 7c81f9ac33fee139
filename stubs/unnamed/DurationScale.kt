// Stand-in for Compose's MotionDurationScale: a context element scaling animation time, 0 stopping
// animations. A context without one has scale 1.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DurationScale(@Volatile @JvmField var scaleFactor: Float) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<DurationScale> {
        fun of(context: CoroutineContext): Float = context[Key]?.scaleFactor ?: 1f
    }
}
