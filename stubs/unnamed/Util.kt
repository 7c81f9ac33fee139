// Stand-in for kotlinx's distinctUntilChanged and Kotlin's Intrinsics.areEqual.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object Util {
    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
