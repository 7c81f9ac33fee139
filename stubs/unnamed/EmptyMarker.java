package unnamed;

/** Stand-in: the value the composer gives for a remembered slot that holds nothing yet. */
public final class EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
