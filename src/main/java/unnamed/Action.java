package unnamed;

import kotlin.jvm.functions.Function1;

/** A screen action taking one argument (the row's entry, the text to save, or a continuation). */
public interface Action extends Function1 {
}
