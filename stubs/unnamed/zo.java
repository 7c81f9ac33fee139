package unnamed;

/** Stand-in for Compose's columnMeasurePolicy. */
public final class zo {
    public static bp a(wd alignment, wd arrangement, Composer composer, int changed) {
        return new bp(alignment, arrangement);
    }
}
