package unnamed;

/** Stand-in for the four-argument function type (Kotlin Function4). */
public interface TaskBody extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
