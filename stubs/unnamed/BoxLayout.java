package unnamed;

/** Stand-in for Compose's Box measure policy. */
public final class BoxLayout {
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("box:" + alignment);
    }
}
