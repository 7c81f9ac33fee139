// Stand-in for two of Kotlin's compiled suspend lambdas, chosen by kind: 3 is the drag body, which
// hands each delta event to processDelta until a stop or cancel event arrives; 6 is the sharing
// action run for each command: START collects the upstream into the shared flow, and
// STOP_AND_RESET_REPLAY_CACHE resets the cache, or emits the initial value when there is one.
package unnamed

import kotlinx.coroutines.flow.SharingCommand

class SuspendBlock(
    private val first: Any?,
    private val second: Any?,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (Any?) -> Any? {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : this(first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? {
        if (kind.toInt() == 3) {
            val eventRef = first as ObjectRef
            val node = second as DragNode
            val processDelta = argument as (Any?) -> Unit
            while (eventRef.element !is DragStop && eventRef.element !is DragCancel) {
                val event = eventRef.element
                if (event is DragEvent && event !is DragStart) processDelta(event)
                eventRef.element = node.events?.receive()
            }
        } else {
            val shared = second as SharedValueFlow
            when (argument) {
                SharingCommand.START -> (first as ValueFlow).collect(shared)
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> if (value == null) shared.resetReplayCache() else shared.tryEmit(value)
                else -> {}
            }
        }
        return Unit
    }
}
