package unnamed;

/** Stand-in: another name of the one-argument function {@link ab0}. */
public interface SingleArgFunction extends ab0 {
}
