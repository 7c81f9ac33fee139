package unnamed;

/** Stand-in for Compose's Painter: what an icon draws, with its intrinsic Size (float bits, width high, height low). */
public final class SizedContent {
    public final String name;
    public final long intrinsicSize;

    public SizedContent(String name, long intrinsicSize) {
        this.name = name;
        this.intrinsicSize = intrinsicSize;
    }

    public long getIntrinsicSize() {
        return intrinsicSize;
    }

    @Override
    public String toString() {
        return name;
    }
}
