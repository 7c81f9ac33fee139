package unnamed;

/** Stand-in for the restart lambda of a three-argument ComposeLambda call: runs it again with its arguments. */
public final class SlotsRestartBlock implements Effect {
    public final ComposeLambda lambda;
    public final ContentScope slot;
    public final Object a;
    public final Object b;
    public final int flags;

    public SlotsRestartBlock(ComposeLambda lambda, ContentScope slot, Object a, Object b, int flags) {
        this.lambda = lambda;
        this.slot = slot;
        this.a = a;
        this.b = b;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return lambda.invokeWithSlots(slot, a, b, (Composer) composer, StateFlowFactory.updateChangedFlags(flags | 1));
    }
}
