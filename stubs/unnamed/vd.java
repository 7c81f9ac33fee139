package unnamed;

/** Stand-in for Kotlin's index-out-of-bounds thrower. */
public final class vd {
    public static void t(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
