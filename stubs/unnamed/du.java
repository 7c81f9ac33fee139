package unnamed;

/** Stand-in: the minified name of a continuation (Kotlin's Continuation). */
public interface du extends kotlin.coroutines.Continuation<Object> {
}
