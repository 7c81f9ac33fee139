// Stand-in for a queue worker: items sent to queue are handled in order, each by the target that
// was current while it was awaited; worker is the job running the loop.
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class QueueConsumer {
    @Volatile
    @JvmField
    var worker: Job? = null

    @Volatile
    @JvmField
    var target: HandlerTarget? = null

    @JvmField
    val queue = Channel<Any>(Channel.UNLIMITED)

    /** Handling does not suspend; the continuation is there because the compiled code passes it. */
    fun handle(target: HandlerTarget?, item: Any, cont: Continuation<*>): Any? {
        target?.handle(item)
        return Unit
    }
}
