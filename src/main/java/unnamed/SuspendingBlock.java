package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingBlock {
    /**
     * Takes x70 data and a continuation; the result comes back as an untyped Object.
     */
    Object invoke(x70 data, Continuation continuation);
}
