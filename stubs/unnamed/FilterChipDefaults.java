package unnamed;

/** Stand-in for Material3's FilterChipDefaults: the colours of a filter chip. */
public final class FilterChipDefaults {
    public static SelectableChipColors filterChipColors(ColorSchemeKey key, Composer composer) {
        return new SelectableChipColors(key);
    }
}
