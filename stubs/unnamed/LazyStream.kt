// Stand-in for Kotlin's lazy(): the initializer runs once, on the first read.
package unnamed

class LazyStream(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
