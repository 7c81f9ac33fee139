package unnamed;

/** Stand-in for Compose's resolved TypefaceResult: the typeface it holds. */
public final class FontResult {
    public final Object value;

    public FontResult(Object value) {
        this.value = value;
    }
}
