package unnamed;

/** Stand-in for Compose's row measure policy. */
public class RowPolicy extends MeasurePolicy {
    public RowPolicy(String kind) {
        super(kind);
    }
}
