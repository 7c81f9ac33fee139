package unnamed;

/** Stand-in for Kotlin's KCallable (the reflected form of a callable reference). */
public interface ReflectedProperty {
}
