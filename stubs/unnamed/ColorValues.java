package unnamed;

/** Stand-in for Compose's Color.equals-impl0: two packed colours are equal when their bits are. */
public final class ColorValues {
    public static boolean equals(long a, long b) {
        return a == b;
    }
}
