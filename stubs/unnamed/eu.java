package unnamed;

/** Stand-in: the minified continuation base ({@link ContinuationImpl}) whose step is q. */
public abstract class eu extends ContinuationImpl {
    public eu(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }
}
