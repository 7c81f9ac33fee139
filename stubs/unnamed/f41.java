package unnamed;

/** Stand-in for the arc that a progress indicator draws: a is the shown progress (0 to 1). */
public class f41 {
    public final float a;

    public f41(float progress) {
        this.a = progress;
    }
}
