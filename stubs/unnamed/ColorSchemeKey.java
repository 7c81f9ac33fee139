package unnamed;

/** Stand-in for the Material3 colour-scheme key of chip colours. */
public class ColorSchemeKey {
    public static final ColorSchemeKey FILTER_CHIP = new ColorSchemeKey("filterChip");
    public final String name;

    public ColorSchemeKey(String name) {
        this.name = name;
    }
}
