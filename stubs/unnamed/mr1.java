package unnamed;

import java.util.Map;

/** Stand-in for Compose's size modifiers: fillMaxWidth (the field c and c(...)), size, width. */
public final class mr1 {
    public static final ww0 c = c(tw0.a, 1.0f);

    public static ww0 c(Modifier modifier, float fraction) {
        return modifier.with(Map.entry("fillMaxWidth", fraction));
    }

    public static ww0 g(Modifier modifier, float size) {
        return h(modifier, size, size);
    }

    public static ww0 h(Modifier modifier, float width, float height) {
        return modifier.with(Map.entry("width", width)).with(Map.entry("height", height));
    }

    public static ww0 k(Modifier modifier, float width) {
        return modifier.with(Map.entry("width", width));
    }
}
