package unnamed;

import java.util.Map;

/** Stand-in for Compose's size modifiers: fillMaxWidth (the field c and c(...)), size, width. */
public final class mr1 {
    public static final Modifier c = c(ModifierCompanion.INSTANCE, 1.0f);

    public static Modifier c(Modifier modifier, float fraction) {
        return modifier.with(Map.entry("fillMaxWidth", fraction));
    }

    public static Modifier g(Modifier modifier, float size) {
        return h(modifier, size, size);
    }

    public static Modifier h(Modifier modifier, float width, float height) {
        return modifier.with(Map.entry("width", width)).with(Map.entry("height", height));
    }

    public static Modifier k(Modifier modifier, float width) {
        return modifier.with(Map.entry("width", width));
    }
}
