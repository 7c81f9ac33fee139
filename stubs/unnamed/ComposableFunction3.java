package unnamed;

/** Stand-in: another name of {@link ThreeArgFunction}. */
public interface ComposableFunction3 extends ThreeArgFunction {
}
