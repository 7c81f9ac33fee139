package unnamed;

/** Stand-in for Compose's columnMeasurePolicy. */
public final class ColumnLayout {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Alignment alignment, Composer composer, int flags) {
        // New each call; Compose remembers it.
        return new ColumnMeasurePolicy("column:" + arrangement + ":" + alignment);
    }
}
