// Stand-in for the session initializer of Compose's SessionMutex: makes the value a new session
// runs with.
package unnamed

fun interface ValueProvider {
    fun provide(scope: CoroutineScope): Any?
}
