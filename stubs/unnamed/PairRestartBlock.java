package unnamed;

/** Stand-in for the restart lambda of a two-argument ComposeLambda call: runs it again with its arguments. */
public final class PairRestartBlock implements Effect {
    public final ComposeLambda lambda;
    public final Object a;
    public final Object b;
    public final int flags;

    public PairRestartBlock(ComposeLambda lambda, Object a, Object b, int flags) {
        this.lambda = lambda;
        this.a = a;
        this.b = b;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return lambda.invokeWithPair(a, b, (Composer) composer, StateFlowFactory.updateChangedFlags(flags | 1));
    }
}
