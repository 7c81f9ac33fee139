// Stand-in for a compiled Compose lambda: loads the text classifier of the holder's context from
// TextClassificationManager off the caller's thread (so a timeout can interrupt it), and keeps it
// in the holder.
package unnamed

import android.view.textclassifier.TextClassificationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

class ClassifierLoader(private val holder: ClassifierHolder, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val classifier = runInterruptible(Dispatchers.IO) {
            holder.context.getSystemService(TextClassificationManager::class.java)!!.textClassifier
        }
        holder.classifier = classifier
        return classifier
    }
}
