// Stand-in for Compose's wait for animations to resume: a duration scale above zero.
package unnamed

class ScalePredicate(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?): Boolean = scale as Float > 0f
}
