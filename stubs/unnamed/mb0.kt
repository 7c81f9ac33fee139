// Stand-in for a minified input scope: the deltas it receives, taken one at a time by next.
package unnamed

import kotlinx.coroutines.channels.Channel

class mb0 {
    @JvmField
    val deltas = Channel<Float>(Channel.UNLIMITED)

    fun next(cont: Continuation<*>): Any? = deltas.receive(cont)
}
