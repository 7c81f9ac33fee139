package unnamed;

/**
 * Stand-in for Kotlin's FunctionReferenceImpl as the restart block of a ComposeLambda: a bound
 * reference to the lambda's invoke(composer, flags).
 */
public final class InvokeReference implements Effect {
    public final Object receiver;

    public InvokeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return ((ComposeLambda) receiver).invoke(composer, flags);
    }
}
