package unnamed;

/** Stand-in for the restart lambda of a one-argument ComposeLambda call: runs it again with its argument. */
public final class IndexedRestartBlock implements Effect {
    public final byte kind;
    public final int flags;
    public final ComposeLambda lambda;
    public final Object arg;

    public IndexedRestartBlock(byte kind, int flags, ComposeLambda lambda, Object arg) {
        this.kind = kind;
        this.flags = flags;
        this.lambda = lambda;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return lambda.invokeWithScope(arg, (Composer) composer, StateFlowFactory.updateChangedFlags(flags | 1));
    }
}
