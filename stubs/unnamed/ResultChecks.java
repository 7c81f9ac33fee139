package unnamed;

/** Stand-in: another name of Kotlin's throwOnFailure ({@link ResultUtils}). */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
