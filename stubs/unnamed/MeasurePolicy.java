package unnamed;

/** Stand-in for a Compose measure policy: the kind of layout a node lays its children out with. */
public class MeasurePolicy {
    public final String kind;

    public MeasurePolicy(String kind) {
        this.kind = kind;
    }
}
