package unnamed;

/** Stand-in for a minified drawing argument (jg1) that no step here reads. */
public final class jg1 {
}
