package unnamed;

/** Stand-in for the filter panel's small contents: the Clear button label and the chip icons. */
public final class g6 {
    public static final oq s = oq.text("Clear");
    public static final oq t = oq.icon("history");
    public static final oq u = oq.icon("search");
}
