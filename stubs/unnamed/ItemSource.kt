// Stand-in for a Kotlin Sequence as the app hands it to ItemSourceIterable.
package unnamed

class ItemSource(sequence: Sequence<Any?>) : Sequence<Any?> by sequence
