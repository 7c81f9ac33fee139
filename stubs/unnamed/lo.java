package unnamed;

/** Stand-in for the Material3 colour-scheme key of chip colours. */
public class lo {
    public static final lo f = new lo("filterChip");
    public final String name;

    public lo(String name) {
        this.name = name;
    }
}
