// Stand-in for a compiled lambda: a sequence over the items of the owner's registered result lists.
package unnamed

class StreamSource(private val owner: Owner, kind: Byte) : Producer {
    override fun create(): Any? = owner.registry.entries.asSequence().filterIsInstance<ResultList>().flatten()
}
