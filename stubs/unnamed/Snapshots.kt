// Stand-in for Compose's snapshotFlow: emits the reader's value and then each new one. Having no
// snapshot observers, it reads again every frame (16 ms).
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

object Snapshots {
    fun snapshotFlow(reader: () -> Any?): Flow<Any?> = flow {
        while (true) {
            emit(reader())
            delay(16)
        }
    }.distinctUntilChanged()
}
