package unnamed;

/** Stand-in for Compose's scaleIn/fadeIn/scaleOut/fadeOut. */
public final class Transitions {
    /**
     * Spec and flags are ignored; unlike Compose, only the name is kept.
     */
    public static EnterTransition scaleIn(Object spec, int flags) {
        return new EnterTransition("scaleIn");
    }

    public static EnterTransition fadeIn(Object spec, int flags) {
        return new EnterTransition("fadeIn");
    }

    public static ExitTransition scaleOut(int flags) {
        return new ExitTransition("scaleOut");
    }

    public static ExitTransition fadeOut(Object spec, int flags) {
        return new ExitTransition("fadeOut");
    }
}
