package unnamed;

import java.util.Map;

/** Stand-in for Compose's Modifier.background: the colour is kept on the modifier. */
public final class Backgrounds {
    public static Modifier background(Modifier modifier, long color, BackgroundShape shape) {
        return modifier.with(Map.entry("background", color));
    }
}
