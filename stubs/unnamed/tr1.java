package unnamed;

/** Stand-in for a minified drawing argument (tr1) that no step here reads. */
public final class tr1 {
}
