package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the hook that tells an animation's listener (a no-argument function, if set) that it moved. */
public final class Tracer {
    public static void trace(Object listener) {
        if (listener instanceof Function0) {
            ((Function0<?>) listener).invoke();
        }
    }
}
