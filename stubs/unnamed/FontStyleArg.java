package unnamed;

/** Stand-in for Compose's FontStyle: its int value. */
public final class FontStyleArg {
    public final int value;

    public FontStyleArg(int value) {
        this.value = value;
    }
}
