package unnamed;

/** Stand-in for the two-argument function type (Kotlin Function2), e.g. a composable (composer, flags). */
public interface Effect extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
