// Stand-in for Compose's MutableFloatState.
package unnamed

class FloatState(@Volatile @JvmField var value: Float) {
    fun floatValue(): Float = value
}
