package unnamed;

/** Stand-in for kotlinx's select states. */
public final class SelectConstants {
    public static final SelectMarker UNDECIDED = new SelectMarker("UNDECIDED");
    public static final SelectMarker RESUMED = new SelectMarker("RESUMED");
}
