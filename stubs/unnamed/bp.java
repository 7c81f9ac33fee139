package unnamed;

/** Stand-in for Compose's column measure policy. */
public class bp extends MeasurePolicy {
    public final wd alignment;
    public final wd arrangement;

    public bp(wd alignment, wd arrangement) {
        super("column");
        this.alignment = alignment;
        this.arrangement = arrangement;
    }
}
