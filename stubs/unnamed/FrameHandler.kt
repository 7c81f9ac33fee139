// Stand-in for Compose's infinite transition frame callback: gets each frame's play time.
package unnamed

fun interface FrameHandler {
    fun onFrame(playTimeNanos: Long)
}
