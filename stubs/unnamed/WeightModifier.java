package unnamed;

/** Stand-in: another name of {@link LayoutWeight}. */
public final class WeightModifier extends LayoutWeight {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
