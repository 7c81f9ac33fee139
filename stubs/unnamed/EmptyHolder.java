package unnamed;

/** Stand-in: holds the composer's one empty-slot marker. */
public final class EmptyHolder {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
