package unnamed;

/** Stand-in for Compose's Arrangement: how a column spaces its children. */
public final class Arrangements {
    public static final String TOP = "top";
}
