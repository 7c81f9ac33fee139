// Stand-in for the receiver of a queue worker's items.
package unnamed

fun interface HandlerTarget {
    fun handle(item: Any)
}
