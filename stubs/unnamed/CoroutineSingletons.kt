// Stand-in for Kotlin's CoroutineSingletons: the marker a suspend call returns when it suspended.
package unnamed

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
