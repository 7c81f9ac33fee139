// Stand-in for Kotlin's compiled calls of suspend functions: each takes the caller's continuation
// and returns the result or COROUTINE_SUSPENDED, as the compiled code calls them.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
fun callSuspend(cont: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)

fun ReceiveChannel<*>.receive(cont: Continuation<*>): Any? = callSuspend(cont) { receive() }

fun Job.join(cont: Continuation<*>): Any? = callSuspend(cont) { join() }

fun Flow<Any?>.collect(collector: FlowCollector<Any?>, cont: Continuation<*>): Any? = callSuspend(cont) { collect(collector) }
