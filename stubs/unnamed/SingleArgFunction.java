package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in: another name of the one-argument function {@link Function1}. */
public interface SingleArgFunction extends Function1 {
}
