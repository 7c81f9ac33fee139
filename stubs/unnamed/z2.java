package unnamed;

/** Stand-in for ComposeUiNode's setters and Compose's Arrangement and Alignment constants. */
public final class z2 {
    public static final br A = Updater.MODIFIER;
    public static final br B = Updater.LOCALS;
    public static final br C = Updater.MEASURE_POLICY;
    public static final br D = Updater.COMPOSITE_KEY_HASH;
    public static final wd g = new wd("center");
    public static final wd o = new wd("start");
    public static final wd p = new wd("spaceBetween");
    public static final wd r = new wd("top");
}
