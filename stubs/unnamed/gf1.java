package unnamed;

/** Stand-in: the minified name of a restart scope; d is its restart block. */
public class gf1 {
    public Object d;
}
