package unnamed;

/** Stand-in for Compose's ColorFilter.tint: a colour drawn over the content in a blend mode. */
public final class TintFilter {
    public final long color;
    public final int blendMode;

    public TintFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public String toString() {
        return "TintFilter(" + Long.toHexString(color) + ", " + blendMode + ")";
    }
}
