package unnamed;

/** Stand-in: the minified name of a readable Compose state ({@link StateHolder}). */
public interface tf1 {
    Object getValue();
}
