package unnamed;

/** Stand-in for Compose's FontWeight. */
public final class FontWeight {
}
