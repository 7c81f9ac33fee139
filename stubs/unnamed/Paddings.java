package unnamed;

/** Stand-in for Compose's padding modifiers (not laid out) and a rounded shape. */
public final class Paddings {
    public static final BackgroundShape CENTER = new BackgroundShape("rounded");

    public static Modifier padding(Modifier modifier, float all) {
        return modifier;
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier;
    }
}
