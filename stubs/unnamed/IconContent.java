package unnamed;

import java.util.Map;

/** Stand-in for Material3's Icon: an "icon" node with its icon, description and tint. */
public final class IconContent {
    public static void icon(ImageIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        composer.emit("icon", contentDescription, modifier.with(Map.entry("icon", icon.name)).with(Map.entry("tint", tint)));
    }
}
