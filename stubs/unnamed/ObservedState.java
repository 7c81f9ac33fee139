package unnamed;

/** Stand-in: another name of a readable state ({@link ReadableState}). */
public interface ObservedState extends ReadableState {
}
