package unnamed;

import java.util.Map;

/** Stand-in for Compose's Modifier.size: the modifier carries the size it gives its node. */
public final class StyleFactory {
    public static UiModifier create(Modifier modifier, Object size) {
        return modifier.with(Map.entry("size", size));
    }
}
