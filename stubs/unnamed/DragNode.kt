// Stand-in for Compose's drag gesture node: pointer input sends drag events to events, and the
// drag loop calls back onDragStart, onDelta for each delta within drag, then onDragStop or
// onDragCancel. The callbacks take the caller's continuation, as the compiled code calls them.
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

abstract class DragNode(@JvmField val events: ReceiveChannel<Any?>?) {
    abstract fun onDragStart(event: DragStart, cont: Continuation<*>): Any?

    abstract fun onDelta(event: DragEvent)

    abstract fun onDragStop(event: DragStop, cont: Continuation<*>): Any?

    abstract fun onDragCancel(cont: Continuation<*>): Any?

    /** Runs block with a processDelta that hands each delta to onDelta. */
    fun drag(block: suspend (Any?) -> Any?, cont: Continuation<*>): Any? =
        callSuspend(cont) { block({ event: Any? -> onDelta(event as DragEvent) }) }
}
