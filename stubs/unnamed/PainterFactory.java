package unnamed;

/** Stand-in for Compose's columnMeasurePolicy under another name. */
public final class PainterFactory {
    public static Painter create(Object arrangement, Alignment alignment, Composer composer, int flags) {
        return new Painter("column:" + arrangement + ":" + alignment);
    }
}
