// Stand-in for kotlinx's collectLatest and Compose's frame clock lookup in a coroutine context.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object FlowOps {
    fun collectLatest(flow: Flow<Any?>, action: suspend (Any?) -> Any?, cont: Continuation<*>): Any? =
        callSuspend(cont) { flow.collectLatest { action(it) } }

    /** The context's clock, or a real-time one when it has none. */
    fun frameClockOf(context: CoroutineContext): FrameClock = context[FrameClock] ?: FrameClock()
}
