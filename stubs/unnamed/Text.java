package unnamed;

/** Stand-in for Material's Text: records the text with its modifier's actions, its colour and font size. */
public final class Text {
    public static void show(String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlignment align,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int flags, int flags1, int defaults) {
        Node node = composer.emit("text", text, modifier);
        node.props.put("color", color);
        if (style != null) {
            node.props.put("fontSize", style.fontSize);
        }
    }
}
