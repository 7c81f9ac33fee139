// Stand-in for a compiled Compose lambda: runs the caller's suspend block with the classifier.
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ClassifyBlock(
    private val classifier: TextClassifier?,
    private val block: Function2,
    completion: Continuation<*>?,
    kind: Byte
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { block.invoke(classifier, it) }
}
