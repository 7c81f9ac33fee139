package unnamed;

/** Stand-in for Compose's rememberVectorPainter: the painter of an icon, sized as the icon is. */
public final class SpecPainters {
    public static SizedContent resolve(LabelSpec spec, Composer composer) {
        return new SizedContent(spec.name,
                (long) Float.floatToRawIntBits(spec.width) << 32 | Float.floatToRawIntBits(spec.height) & 0xffffffffL);
    }
}
