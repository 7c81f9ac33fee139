// Stand-in names for Kotlin and kotlinx types as ResumableTask names them, each the real type (StateValue
// and QueueItem are any value).
package unnamed

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias FloatRef = kotlin.jvm.internal.Ref.FloatRef
typealias DurationUnit = kotlin.time.DurationUnit
typealias OverflowMode = kotlinx.coroutines.channels.BufferOverflow
typealias ValueFlow = kotlinx.coroutines.flow.Flow<Any?>
typealias StateValue = Any
typealias QueueItem = Any
