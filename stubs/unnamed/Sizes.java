package unnamed;

import java.util.Map;

/** Stand-in for Compose's height, width and fillMaxWidth modifiers; each keeps its value on the modifier. */
public final class Sizes {
    public static final Modifier FILL = ModifierCompanion.INSTANCE;

    public static Modifier height(Modifier modifier, float height) {
        return modifier.with(Map.entry("height", height));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.with(Map.entry("width", width));
    }

    public static Modifier fillFraction(Modifier modifier, float fraction) {
        return modifier.with(Map.entry("fraction", fraction));
    }
}
