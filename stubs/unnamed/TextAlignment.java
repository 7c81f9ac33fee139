package unnamed;

/** Stand-in for Compose's TextAlign (6 = end). */
public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
