package unnamed;

/** Stand-in for Compose's Size.equals-impl0: two packed sizes are equal when their bits are. */
public final class SizeUtils {
    public static boolean equals(long a, long b) {
        return a == b;
    }
}
