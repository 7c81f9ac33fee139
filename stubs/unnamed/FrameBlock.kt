// Stand-in for the frame block of Compose's infinite transition: play time restarts when the
// duration scale changes and is stretched by it; a scale of 0 is stored in scaleRef and no frame
// is handed on.
package unnamed

class FrameBlock(
    private val state: FrameState,
    private val handler: FrameHandler,
    private val scaleRef: FloatRef,
    private val scope: CoroutineScope,
    kind: Byte
) : (Long) -> Any? {
    override fun invoke(frameNanos: Long): Any? {
        val scale = DurationScale.of(scope.coroutineContext)
        if (state.startNanos < 0 || scaleRef.element != scale) {
            state.startNanos = frameNanos
            scaleRef.element = scale
        }
        if (scale != 0f) handler.onFrame(((frameNanos - state.startNanos) / scale).toLong())
        return Unit
    }
}
