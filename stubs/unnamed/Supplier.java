package unnamed;

/** Stand-in: another name of the zero-argument function {@link pa0}. */
public interface Supplier extends Callback {
}
