package unnamed;

/** Stand-in for Compose's minified Density as insets take it. */
public final class cy {
}
