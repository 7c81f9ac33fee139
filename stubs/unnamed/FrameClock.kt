// Stand-in for Compose's MonotonicFrameClock: a context element whose frames come every 16 ms of
// real time; withFrame runs a block with the frame time in nanoseconds.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

class FrameClock : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<FrameClock>

    suspend fun frame(): Long {
        delay(16)
        return System.nanoTime()
    }

    fun withFrame(block: (Long) -> Any?, cont: Continuation<*>): Any? = callSuspend(cont) { block(frame()) }
}
