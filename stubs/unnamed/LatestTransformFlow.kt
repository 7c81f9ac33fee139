// Stand-in for kotlinx's transformLatest flow with its context, buffer capacity and overflow mode.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class LatestTransformFlow(
    transform: suspend (FlowCollector<Any?>, Any?) -> Unit,
    flow: Flow<Any?>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : Flow<Any?> by flow.transformLatest(transform).buffer(capacity, onBufferOverflow).flowOn(context)
