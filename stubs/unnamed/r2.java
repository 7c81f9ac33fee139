package unnamed;

/** Stand-in for the minified string-template helpers. */
public final class r2 {
    public static String h(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String j(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
