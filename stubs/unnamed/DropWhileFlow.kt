// Stand-in for kotlinx's dropWhile flow.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile

class DropWhileFlow(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean) : Flow<Any?> by flow.dropWhile(predicate)
