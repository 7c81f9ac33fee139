package unnamed;

import java.util.List;
import java.util.Map;

/** Stand-in for Compose's padding modifiers, PaddingValues(...) and Box (a "box" node running its content). */
public final class pi0 {
    public static Modifier z(Modifier modifier, w81 padding) {
        return E(modifier, padding.start, padding.top, padding.end, padding.bottom, 0);
    }

    /** Bits 0-3 of mask mark start, top, end, bottom as not given (0). */
    public static Modifier E(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.with(Map.entry("padding", List.of(side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8))));
    }

    public static Modifier B(Modifier modifier, float horizontal, float vertical) {
        return E(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    /** The one value goes to each side that mask does not mark as not given. */
    public static y81 d(float value, int mask) {
        return new y81(side(value, mask, 1), side(value, mask, 2), side(value, mask, 4), side(value, mask, 8));
    }

    public static void a(f41 arc, wd alignment, Object content, Composer composer, int changed) {
        composer.openNode("box", ModifierCompanion.INSTANCE.with(Map.entry("alignment", alignment.name)).with(Map.entry("arc", arc)));
        ((Effect) content).invoke(composer, changed);
        composer.closeNode();
    }

    private static float side(float value, int mask, int bit) {
        return (mask & bit) != 0 ? 0.0f : value;
    }
}
