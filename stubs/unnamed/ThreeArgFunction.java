package unnamed;

/** Stand-in for the three-argument function type (Kotlin Function3). */
public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
