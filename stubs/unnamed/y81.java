package unnamed;

/** Stand-in: the PaddingValues that pi0.d builds ({@link w81}). */
public class y81 extends w81 {
    public y81(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
