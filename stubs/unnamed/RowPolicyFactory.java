package unnamed;

/** Stand-in for Compose's rowMeasurePolicy. */
public final class RowPolicyFactory {
    public static RowPolicy create(Object arrangement, VerticalAlignment alignment, Composer composer, int flags) {
        // Unlike Compose's policy, this one only names the arrangement and alignment and measures
        // nothing.
        return new RowPolicy("row:" + arrangement + ":" + alignment);
    }
}
