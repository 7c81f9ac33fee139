package unnamed;

/** Stand-in for the seven-argument composable function type, with the types ComposeLambda calls it with. */
public interface ComposableFunction7 {
    Object invoke(Object a, Boolean flag, Object b, Object c, Object d, Composer composer, Integer flags);
}
