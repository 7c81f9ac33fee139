// Stand-in for the session of Compose's SessionMutex: the job running it and its value.
package unnamed

import kotlinx.coroutines.Job

class ActiveEntry(@JvmField val job: Job, @JvmField val value: Any?)
