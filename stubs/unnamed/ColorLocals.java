package unnamed;

/** Stand-in for Material's LocalColorScheme. */
public final class ColorLocals {
    public static final CompositionLocal COLORS = new CompositionLocal(new Colors(0xFFE0E0E0L, 0xFF757575L));
}
