package unnamed;

/** Stand-in for Compose's row measure policy. */
public class ji1 extends MeasurePolicy {
    public final wd alignment;
    public final wd arrangement;

    public ji1(wd alignment, wd arrangement) {
        super("row");
        this.alignment = alignment;
        this.arrangement = arrangement;
    }
}
