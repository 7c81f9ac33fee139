package unnamed;

/** Stand-in for Material3's Text: a "text" node with its colour and font size. */
public final class a12 {
    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, u12 style, Composer composer, int changed, int changed1, int mask) {
        Node node = composer.emit("text", text, modifier);
        node.props.put("color", color);
        if (style != null) {
            node.props.put("fontSize", style.a);
        }
    }
}
