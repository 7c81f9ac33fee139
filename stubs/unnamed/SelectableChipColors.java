package unnamed;

/** Stand-in for Material3's SelectableChipColors, keyed by the colour-scheme key they come from. */
public class SelectableChipColors {
    public final ColorSchemeKey key;

    public SelectableChipColors(ColorSchemeKey key) {
        this.key = key;
    }
}
