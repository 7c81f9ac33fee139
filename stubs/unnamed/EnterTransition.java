package unnamed;

/** Stand-in for Compose's EnterTransition: the names of the effects it combines. */
public final class EnterTransition {
    public final String name;

    public EnterTransition(String name) {
        this.name = name;
    }

    public EnterTransition plus(EnterTransition other) {
        return new EnterTransition(name + "+" + other.name);
    }
}
