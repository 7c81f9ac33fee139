package unnamed;

/** Stand-in for kotlinx's select state symbols. */
public final class SelectMarker {
    private final String name;

    public SelectMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
