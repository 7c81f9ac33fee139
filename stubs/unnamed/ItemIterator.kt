// Stand-in for a Kotlin Sequence's iterator: a new pass over the source.
package unnamed

class ItemIterator(source: ItemSource) : Iterator<Any?> by source.iterator()
