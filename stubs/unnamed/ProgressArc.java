package unnamed;

/** Stand-in for the arc that a progress indicator draws: the shown progress (0 to 1). */
public class ProgressArc {
    public final float progress;

    public ProgressArc(float progress) {
        this.progress = progress;
    }
}
