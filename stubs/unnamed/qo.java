package unnamed;

/** Stand-in for Material3's ColorScheme: a primary (a), a secondary text (s) and an error (w) colour. */
public class qo {
    public long a = 0xFF6750A4L;
    public long s = 0xFF49454FL;
    public long w = 0xFFB3261EL;

    public qo() {
    }
}
