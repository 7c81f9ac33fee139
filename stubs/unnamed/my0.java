package unnamed;

/** Stand-in: the minified base of a keyed state ({@link KeyedState}). */
public abstract class my0 {
    public abstract ReadableState z();
}
