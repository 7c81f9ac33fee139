package unnamed;

/** Stand-in for Compose's minified zero-argument function type (Kotlin Function0). */
public interface pa0 extends kotlin.jvm.functions.Function0<Object> {
}
