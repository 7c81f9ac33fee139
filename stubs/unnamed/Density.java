package unnamed;

/** Stand-in for Compose's Density: pixels per dp and the measured size (width << 32 | height). */
public final class Density {
    public final float scale;
    public final long size;

    public Density(float scale, long size) {
        this.scale = scale;
        this.size = size;
    }

    public float toDp(int px) {
        return px / scale;
    }

    public long measureSize() {
        return size;
    }
}
