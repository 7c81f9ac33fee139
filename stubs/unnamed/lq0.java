package unnamed;

/** Stand-in for Material3's SelectableChipColors, keyed by the colour-scheme key they come from. */
public class lq0 {
    public final lo key;

    public lq0(lo key) {
        this.key = key;
    }
}
