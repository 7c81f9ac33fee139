package unnamed;

/** Stand-in for Material3's Typography: a body style (l) and a title style (m). */
public class z42 {
    public final u12 l;
    public final u12 m;

    public z42(u12 l, u12 m) {
        this.l = l;
        this.m = m;
    }
}
