// Stand-in for Compose's tween spec, called as compiled with defaults (mask 6: no delay, default
// easing); the stand-in animates it linearly.
package unnamed

object AnimationSpecs {
    class Tween(@JvmField val durationMillis: Int)

    @JvmStatic
    fun tween(durationMillis: Int, defaultsMask: Int, marker: Any?): Tween = Tween(durationMillis)
}
