package unnamed;

/** Stand-in for Compose's PaddingValues as a scaffold hands it to its content. */
public final class PaddingValues {
    public final float top;

    public PaddingValues(float top) {
        this.top = top;
    }

    public float calculateTopPadding() {
        return top;
    }
}
