// Stand-in for kotlinx's Lazily predicate: a subscription count above zero.
package unnamed

class CountPredicate(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = count as Int > 0
}
