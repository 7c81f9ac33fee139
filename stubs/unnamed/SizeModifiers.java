package unnamed;

import java.util.Map;

/** Stand-in for Compose's fillMaxSize, fillMaxWidth and size modifiers; each keeps its value on the modifier. */
public final class SizeModifiers {
    public static final FillElement FILL_MAX_SIZE = new FillElement(1.0f);
    public static final Modifier FILL_MAX_WIDTH = fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);

    /**
     * Only stores the fraction under "fill"; unlike Compose, nothing here measures or stretches a
     * node.
     */
    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return modifier.with(Map.entry("fill", fraction));
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.with(Map.entry("fillMaxWidth", fraction));
    }

    public static Modifier size(Modifier modifier, float size) {
        return size(modifier, size, size);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.with(Map.entry("width", width)).with(Map.entry("height", height));
    }
}
