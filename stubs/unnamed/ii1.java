package unnamed;

/** Stand-in for Compose's rowMeasurePolicy. */
public final class ii1 {
    public static ji1 a(wd alignment, wd arrangement, Composer composer, int changed) {
        return new ji1(alignment, arrangement);
    }
}
