// Stand-in for Compose's text-classifier holder: the context's text classifier, loaded on demand
// and checked under the mutex.
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier

class ClassifierHolder(@JvmField val context: Context) {
    @JvmField
    val mutex = SuspendMutex()

    @Volatile
    @JvmField
    var classifier: TextClassifier? = null
}
