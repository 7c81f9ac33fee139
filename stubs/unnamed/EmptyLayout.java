package unnamed;

import java.util.Map;

/**
 * Stand-in for Compose's Layout with no content: a leaf node taking the modifier's painter, tint
 * and semantics; its text is the content description, if any.
 */
public final class EmptyLayout {
    public static void layout(Modifier modifier, Composer composer, int changed) {
        String description = null;
        for (Object element : modifier.elements()) {
            if (element instanceof Map.Entry && "contentDescription".equals(((Map.Entry) element).getKey())) {
                description = (String) ((Map.Entry) element).getValue();
            }
        }
        composer.emit("image", description, modifier);
    }
}
