package unnamed;

/** Stand-in: the minified name of a node factory ({@link NodeConstructor}). */
public class qs extends NodeConstructor {
    public qs(String kind) {
        super(kind);
    }
}
