package unnamed;

import java.util.Map;

/** The centred empty state of a list: an icon, a title, a body and an optional action below. */
public final class EmptyStates {
    public static void emptyState(ImageIcon icon, String title, String body, Modifier modifier, Effect action, Composer composer,
            int flags, int defaults) {
        composer.openNode("emptyState", modifier);
        composer.emit("icon", null, EmptyModifier.INSTANCE.with(Map.entry("icon", icon.name)));
        composer.emit("text", title, null);
        composer.emit("text", body, null);
        if (action != null) {
            action.invoke(composer, 0);
        }
        composer.closeNode();
    }
}
