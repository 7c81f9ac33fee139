package unnamed;

/** Stand-in: another name of the zero-argument function {@link pa0}. */
public interface Callback extends pa0 {
}
