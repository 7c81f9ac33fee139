// Stand-in for kotlinx's Mutex as the compiled code calls it: lock takes the caller's continuation.
package unnamed

import kotlinx.coroutines.sync.Mutex

class SuspendMutex {
    private val mutex = Mutex()

    fun lock(cont: Continuation<*>): Any? = callSuspend(cont) { mutex.lock() }

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
