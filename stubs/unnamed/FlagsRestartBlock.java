package unnamed;

/** Stand-in for the restart lambda of a five-argument ComposeLambda call: runs it again with its arguments. */
public final class FlagsRestartBlock implements Effect {
    public final ComposeLambda lambda;
    public final Object a;
    public final Boolean flag;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int flags;

    public FlagsRestartBlock(ComposeLambda lambda, Object a, Boolean flag, Object b, Object c, Object d, int flags) {
        this.lambda = lambda;
        this.a = a;
        this.flag = flag;
        this.b = b;
        this.c = c;
        this.d = d;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return lambda.invokeWithFlags(a, flag, b, c, d, (Composer) composer, StateFlowFactory.updateChangedFlags(flags | 1));
    }
}
