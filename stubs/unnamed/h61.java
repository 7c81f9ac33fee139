package unnamed;

/** Stand-in for a minified drawing argument (h61) that no step here reads. */
public final class h61 {
}
