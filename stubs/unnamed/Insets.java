package unnamed;

/** Stand-in for Compose's PaddingValues(all). */
public final class Insets {
    public final float all;

    public Insets(float all) {
        // Negative padding is accepted here, unlike Compose's PaddingValues, which rejects it.
        this.all = all;
    }

    public static Insets all(float value) {
        return new Insets(value);
    }
}
