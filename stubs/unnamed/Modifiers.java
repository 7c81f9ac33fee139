package unnamed;

/** Stand-in for Compose's materializeModifier and Material's Card (a surface around column content). */
public final class Modifiers {
    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static void surface(Modifier modifier, Object shape, Object colors, Object elevation, ComposableFunction3 content,
            Composer composer, int flags, int defaults) {
        composer.openNode("surface", modifier);
        content.invoke(null, composer, 0);
        composer.closeNode();
    }
}
