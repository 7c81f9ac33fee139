// Stand-in for kotlinx's SharingStarted.Eagerly and SharingStarted.Lazily.
package unnamed

object StartPolicies {
    @JvmField
    val EAGER = StartPolicy(0, 0)

    @JvmField
    val LAZY = StartPolicy(0, 0)
}
