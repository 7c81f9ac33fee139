package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for Compose's padding modifiers (kept on the modifier, not laid out), PaddingValues(...)
 * and a rounded shape.
 */
public final class Paddings {
    public static final BackgroundShape CENTER = new BackgroundShape("rounded");

    public static Modifier padding(Modifier modifier, float all) {
        return modifier;
    }

    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return paddingSides(modifier, padding.start, padding.top, padding.end, padding.bottom, 0);
    }

    /** Bits 0 and 1 of mask mark horizontal and vertical as not given (0). */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = side(horizontal, mask, 1);
        float v = side(vertical, mask, 2);
        return paddingSides(modifier, h, v, h, v, 0);
    }

    /** Bits 0-3 of mask mark start, top, end, bottom as not given (0). */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.with(Map.entry("padding", List.of(side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8))));
    }

    /** The one value goes to each side that mask does not mark as not given. */
    public static PaddingValues paddingValues(float value, int mask) {
        return new PaddingValues(side(value, mask, 1), side(value, mask, 2), side(value, mask, 4), side(value, mask, 8));
    }

    private static float side(float value, int mask, int bit) {
        return (mask & bit) != 0 ? 0.0f : value;
    }
}
