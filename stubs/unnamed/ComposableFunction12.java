package unnamed;

/** Stand-in for a composable function type of a higher arity; nothing calls it through this name. */
public interface ComposableFunction12 {
}
