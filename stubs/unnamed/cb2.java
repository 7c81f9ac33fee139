package unnamed;

/** Stand-in for Compose's Alignment constants. */
public final class cb2 {
    public static final wd i = new wd("centerVertically");
    public static final wd k = new wd("start");
}
