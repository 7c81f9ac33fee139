package unnamed;

/** Stand-in for Compose's Spacer. */
public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        composer.emit("spacer", null, modifier);
    }
}
