package unnamed;

/** Stand-in: another name of the three-argument function type {@link ComposableFunction3}. */
public interface ThreeArgFunction extends ComposableFunction3 {
}
