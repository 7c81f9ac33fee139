package unnamed;

/** Stand-in for Compose's Color as the content colour: a packed colour (ARGB in the high 32 bits). */
public final class ContentColor {
    /** Compose's Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public ContentColor(long value) {
        this.value = value;
    }
}
