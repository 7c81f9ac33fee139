package unnamed;

/** Stand-in for Material3's progress indicator colours: a is the indicator colour. */
public class o12 {
    public final long a;

    public o12(long a) {
        this.a = a;
    }
}
