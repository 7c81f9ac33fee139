package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: another name of the zero-argument function {@link Function0}. */
public interface Callback extends Function0 {
}
