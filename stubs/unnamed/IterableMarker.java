package unnamed;

/** Stand-in for Kotlin's KMappedMarker on a Java-implemented Iterable. */
public interface IterableMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
