package unnamed;

/** Stand-in for a minified drawing step of Compose's graphics: built from three ints, applied to a canvas. */
public abstract class g61 {
    public final int first;
    public final int second;
    public final int third;

    public g61(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract void apply(sb0 state, rd canvas, tr1 context, jg1 paint, h61 style);
}
