package unnamed;

/** Stand-in: a measure policy under the name the statistics column uses. */
public class Painter extends MeasurePolicy {
    public Painter(String kind) {
        super(kind);
    }
}
