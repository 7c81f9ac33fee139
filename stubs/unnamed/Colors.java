package unnamed;

/** Stand-in for a Material colour scheme: the colours the statistics screen reads (ARGB). */
public final class Colors {
    public final long trackColor;
    public final long noteColor;

    public Colors(long trackColor, long noteColor) {
        this.trackColor = trackColor;
        this.noteColor = noteColor;
    }
}
