package unnamed;

/** Stand-in: another name of a readable state ({@link tf1}). */
public interface ReadableState extends tf1 {
}
