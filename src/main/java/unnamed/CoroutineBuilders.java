/*
 * Starts a coroutine in the given scope through kotlinx's launch and wraps the returned Job in a
 * FilterJob; launch$default only forwards to launch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx's launch; flags bit 0 means the default context, bit 1 the default start. */
public final class CoroutineBuilders {
    public static FilterJob launch$default(CoroutineScope scope, CoroutineContext context, Object block, int flags) {
        return launch(scope, context, block, flags);
    }

    public static FilterJob launch(CoroutineScope scope, CoroutineContext context, Object block, int flags) {
        // A null context also falls back to the empty one, so with flags 3, as startCapture
        // passes, any given context is ignored.
        CoroutineContext used = (flags & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return new FilterJob(BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block));
    }
}
