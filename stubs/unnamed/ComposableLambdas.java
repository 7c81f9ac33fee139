package unnamed;

/**
 * Stand-in for Compose's composable-lambda helpers: composableLambda and rememberComposableLambda,
 * which wrap a body in a tracked ComposeLambda, and the changed-bits shift of its parameter slots.
 */
public final class ComposableLambdas {
    public static ComposeLambda composableLambda(int key, Object block, Composer composer) {
        return new ComposeLambda(key, true, block);
    }

    /** The lambda kept at this place in the pass, holding the latest block. */
    public static ComposeLambda rememberComposableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        ComposeLambda lambda;
        if (value == EmptyHolder.EMPTY) {
            lambda = new ComposeLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposeLambda) value;
            lambda.block = block;
        }
        composer.endGroup(false);
        return lambda;
    }

    /** The changed bits of parameter slot: each slot takes 3 bits after the force bit. */
    public static int bitsForSlot(int bits, int slot) {
        return bits << (slot * 3 + 1);
    }
}
