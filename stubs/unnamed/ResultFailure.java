package unnamed;

/** Stand-in for Kotlin's Result.Failure: a failed result handed to invokeSuspend. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
