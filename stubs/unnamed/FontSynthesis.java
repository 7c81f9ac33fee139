package unnamed;

/** Stand-in for Compose's FontSynthesis: its int value. */
public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
