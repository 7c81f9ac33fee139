package unnamed;

/** Stand-in for Compose's composableLambda: wraps a body in a tracked ComposeLambda. */
public final class ComposableLambdas {
    public static ComposeLambda composableLambda(int key, Object block, Composer composer) {
        return new ComposeLambda(key, true, block);
    }
}
