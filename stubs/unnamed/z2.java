package unnamed;

/** Stand-in for Compose's Arrangement and Alignment constants. */
public final class z2 {
    public static final wd g = new wd("center");
    public static final wd o = new wd("start");
    public static final wd p = new wd("spaceBetween");
    public static final wd r = new wd("top");
}
