package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for Kotlin's runtime failures: a when without a matching branch, and an empty sequence. */
public final class Failures {
    public static void unsupported() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
