// Stand-in for kotlinx's withTimeoutOrNull: null when the block runs out of time.
package unnamed

import kotlin.time.Duration

object Timeouts {
    fun withTimeoutOrNull(timeout: Duration, block: suspend (CoroutineScope) -> Any?, cont: Continuation<*>): Any? =
        callSuspend(cont) { kotlinx.coroutines.withTimeoutOrNull(timeout) { block(this) } }
}
