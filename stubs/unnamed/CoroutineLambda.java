package unnamed;

/** Stand-in: another name of the suspend-lambda base ({@link SuspendLambda}). */
public abstract class CoroutineLambda extends SuspendLambda {
    public CoroutineLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
