// Stand-in for a compiled Compose lambda: reads the duration scale of the scope's context.
package unnamed

class SnapshotReader(private val scope: CoroutineScope, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = DurationScale.of(scope.coroutineContext)
}
