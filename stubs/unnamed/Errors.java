package unnamed;

/** Stand-in for Kotlin's runtime error helpers. */
public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    /** Throws any throwable unchanged; declared to return so callers can write throw sneaky(e). */
    public static RuntimeException sneaky(Throwable throwable) {
        Errors.<RuntimeException>rethrow(throwable);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
