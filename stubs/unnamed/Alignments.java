package unnamed;

/** Stand-in for the arrangements Compose's Column and Row default to. */
public final class Alignments {
    public static final String COLUMN_ARRANGEMENT = "top";
    public static final String ROW_ARRANGEMENT = "start";
}
