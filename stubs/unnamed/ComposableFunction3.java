package unnamed;

/** Stand-in for the three-argument function type (Kotlin Function3), as ComposeLambda calls its body. */
public interface ComposableFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
