package unnamed;

/** Number formatting for counts shown on screen. */
public final class Formatting {
    /** The count with grouping separators, e.g. 12345 gives "12,345" in English. */
    public static String formatCount(int count) {
        return String.format("%,d", count);
    }
}
