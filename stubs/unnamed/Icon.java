package unnamed;

/** Stand-in: a box measure policy under the name the statistics bar uses. */
public class Icon extends MeasurePolicy {
    public Icon(String kind) {
        super(kind);
    }
}
