package unnamed;

/** Stand-in for Compose's CompositionLocalMap: the values provided to a part of the tree. */
public class CompositionLocalMap extends LocalsMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap();
}
