package unnamed;

/** Stand-in for the minified state a drawing step reads: numbered float slots. */
public final class sb0 {
    public final float[] slots;

    public sb0(float... slots) {
        this.slots = slots;
    }

    public float b(int index) {
        return slots[index];
    }
}
