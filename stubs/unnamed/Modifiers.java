package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's materializeModifier, the clickable and drawBehind modifiers, and Material's
 * Card (a surface around column content).
 */
public final class Modifiers {
    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier clickable(Modifier modifier, Object interaction, Function0 onClick, int mask) {
        // The interaction argument is ignored here, whereas Compose's clickable uses it for click
        // indication.
        return modifier.with(onClick);
    }

    public static Modifier drawBehind(Modifier modifier, Object draw) {
        return modifier.with(Map.entry("drawBehind", draw));
    }

    public static void surface(Modifier modifier, Object shape, Object colors, Object elevation, ComposableFunction3 content,
            Composer composer, int flags, int defaults) {
        composer.openNode("surface", modifier);
        content.invoke(null, composer, 0);
        composer.closeNode();
    }
}
