package unnamed;

/** Stand-in for the five-argument function type (Kotlin Function5). */
public interface ComposableFunction5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
