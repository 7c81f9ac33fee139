package unnamed;

/** Stand-in for Compose's PaddingValues (start, top, end and bottom in dp), as a scaffold hands it to its content. */
public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float top) {
        this(0.0f, top, 0.0f, 0.0f);
    }

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public float calculateTopPadding() {
        return top;
    }
}
