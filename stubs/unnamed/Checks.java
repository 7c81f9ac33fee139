package unnamed;

/** Stand-in for Kotlin's check() failure. */
public final class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
