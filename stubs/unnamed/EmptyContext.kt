// Stand-in for Kotlin's EmptyCoroutineContext as the compiled code names it.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContext {
    @JvmField
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}
