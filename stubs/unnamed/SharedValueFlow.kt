// Stand-in for kotlinx's MutableSharedFlow as the sharing coroutine uses it.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SharedValueFlow(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow {
    fun subscriptionCount(): StateFlow<Int> = flow.subscriptionCount
}
