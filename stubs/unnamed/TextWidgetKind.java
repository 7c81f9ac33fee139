package unnamed;

/** Stand-in for Compose's kinds of text widget, as a text classification session names them. */
public enum TextWidgetKind {
    EDIT_TEXT,
    TEXT_VIEW,
    WEB_VIEW
}
