package unnamed;

/** Stand-in for Compose's Box measure policy and an empty Box (the statistics bar). */
public final class Icons {
    public static Icon icon(Alignment alignment, boolean propagateMinConstraints) {
        return new Icon("box:" + alignment);
    }

    /** Emits a box with nothing inside; its modifier carries the size and colour. */
    public static void display(Modifier modifier, Composer composer, int flags) {
        composer.emit("bar", null, modifier);
    }
}
