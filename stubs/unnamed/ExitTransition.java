package unnamed;

/** Stand-in for Compose's ExitTransition: the names of the effects it combines. */
public final class ExitTransition {
    public final String name;

    public ExitTransition(String name) {
        this.name = name;
    }

    public ExitTransition plus(ExitTransition other) {
        return new ExitTransition(name + "+" + other.name);
    }
}
