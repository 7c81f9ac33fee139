package unnamed;

/** Stand-in for a Compose Shape (a background's outline), known by name. */
public final class BackgroundShape {
    public final String name;

    public BackgroundShape(String name) {
        this.name = name;
    }
}
