package unnamed;

/** Stand-in for Compose's Arrangement: how a column or row spaces its children. */
public final class Arrangements {
    public static final String TOP = "top";
    public static final String SPACE_BETWEEN = "spaceBetween";
}
