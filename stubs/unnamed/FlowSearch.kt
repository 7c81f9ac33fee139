// Stand-in for kotlinx's Flow.first(predicate).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowSearch {
    @Suppress("UNCHECKED_CAST")
    fun first(flow: Flow<*>, predicate: suspend (Any?) -> Boolean, cont: Continuation<*>): Any? =
        callSuspend(cont) { (flow as Flow<Any?>).first(predicate) }
}
