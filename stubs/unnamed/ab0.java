package unnamed;

/** Stand-in for Compose's minified one-argument function type (Kotlin Function1). */
public interface ab0 extends kotlin.jvm.functions.Function1<Object, Object> {
}
