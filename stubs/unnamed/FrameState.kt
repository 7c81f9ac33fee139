// Stand-in for the frame state of Compose's infinite transition: when play time started, -1 before
// the first frame.
package unnamed

class FrameState {
    @Volatile
    @JvmField
    var startNanos = -1L
}
