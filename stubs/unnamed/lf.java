package unnamed;

/** Stand-in for Compose's materializeModifier: plain modifiers stay as they are. */
public final class lf {
    public static Modifier J(Composer composer, Modifier modifier) {
        return modifier;
    }
}
