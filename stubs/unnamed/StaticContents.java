package unnamed;

import java.util.Map;
import kotlin.Unit;

/**
 * Stand-in for the app's static composable contents (() -> Unit): the labels and icons of the
 * dissection tabs, and the filter panel's Clear label and chip icons.
 */
public final class StaticContents {
    public static final Effect TREE_LABEL = text("Tree");
    public static final Effect TREE_ICON = icon("tree");
    public static final Effect BYTES_LABEL = text("Bytes");
    public static final Effect BYTES_ICON = icon("bytes");
    public static final Effect BUFFERS_LABEL = text("Buffers");
    public static final Effect BUFFERS_ICON = icon("buffers");
    public static final Effect REPORT_LABEL = text("Report");
    public static final Effect REPORT_ICON = icon("report");
    public static final Effect CLEAR_LABEL = text("Clear");
    public static final Effect HISTORY_ICON = icon("history");
    public static final Effect SEARCH_ICON = icon("search");

    static Effect text(String text) {
        // Ignores flags and always emits, whereas a compiled composable lambda may skip when its
        // flags and the composer allow.
        return (composer, flags) -> {
            ((Composer) composer).emit("text", text, ModifierCompanion.INSTANCE);
            return Unit.INSTANCE;
        };
    }

    static Effect icon(String name) {
        return (composer, flags) -> {
            ((Composer) composer).emit("icon", null, ModifierCompanion.INSTANCE.with(Map.entry("icon", name)));
            return Unit.INSTANCE;
        };
    }
}
