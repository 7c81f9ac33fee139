package unnamed;

/** Stand-in for Kotlin's KProperty (a property reference). */
public interface PropertyAccess {
}
