// Stand-in for the transform of kotlinx's SharingStarted.WhileSubscribed: a subscription count
// becomes START, or after the policy's delays STOP and STOP_AND_RESET_REPLAY_CACHE.
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class PolicyCommand(private val policy: StartPolicy, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, count: Any?) {
        if (count as Int > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(policy.stopTimeoutMillis)
        if (policy.replayExpirationMillis > 0) {
            collector.emit(SharingCommand.STOP)
            delay(policy.replayExpirationMillis)
        }
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
