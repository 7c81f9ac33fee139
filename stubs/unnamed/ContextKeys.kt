// Stand-in for Compose's InfiniteAnimationPolicy key: a context element under it takes over
// infinite animations.
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextKeys {
    @JvmField
    val POLICY_KEY = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
