// Stand-in for Compose's MutatorMutex.mutate on kotlinx's Mutex: the block runs holding the lock.
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object MutexOps {
    fun mutate(mutex: Mutex, block: suspend () -> Any?, cont: Continuation<*>): Any? =
        callSuspend(cont) { mutex.withLock { block() } }
}
