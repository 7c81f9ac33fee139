package unnamed;

/** Stand-in for Compose's materializeModifier: plain modifiers stay as they are. */
public final class lf {
    public static ww0 J(Composer composer, ww0 modifier) {
        return modifier;
    }
}
