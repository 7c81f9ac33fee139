// Stand-in for kotlinx's CoroutineScope.isActive.
package unnamed

import kotlinx.coroutines.isActive

object ScopeChecks {
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
