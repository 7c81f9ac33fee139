package unnamed;

/** Stand-in for Compose's AnimatedVisibility: the content shows only while visible (no animation). */
public final class StaticScreenKt {
    public static void animatedVisibility(boolean visible, Modifier modifier, Object enter, Object exit, String label,
            ComposableFunction3 content, Composer composer, int flags, int defaults) {
        if (visible) {
            content.invoke(null, composer, 0);
        }
    }

    /** AnimatedVisibility inside a box: the modifier places the content. */
    public static void animatedOverlay(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            ComposableFunction3 content, Composer composer, int flags, int defaults) {
        if (visible) {
            composer.openNode("overlay", modifier);
            content.invoke(null, composer, 0);
            composer.closeNode();
        }
    }
}
