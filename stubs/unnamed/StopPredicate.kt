// Stand-in for the dropWhile predicate of kotlinx's WhileSubscribed: true until the first START.
package unnamed

import kotlinx.coroutines.flow.SharingCommand

class StopPredicate(arity: Int, completion: Continuation<*>?, kind: Byte) : suspend (Any?) -> Boolean {
    override suspend fun invoke(command: Any?): Boolean = command != SharingCommand.START
}
