// Stand-in for Kotlin's Long.toDuration and kotlinx's CoroutineContext.job and .isActive.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job

object Extensions {
    fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    fun jobOf(context: CoroutineContext): Job = context.job

    fun isActive(context: CoroutineContext): Boolean = context.isActive
}
