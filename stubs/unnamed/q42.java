package unnamed;

import java.util.Map;

/** Stand-in for the app's empty-state composable, and the labels and icons of the dissection tabs. */
public final class q42 {
    public static final oq k = oq.text("Tree");
    public static final oq l = oq.icon("tree");
    public static final oq m = oq.text("Bytes");
    public static final oq n = oq.icon("bytes");
    public static final oq o = oq.text("Buffers");
    public static final oq p = oq.icon("buffers");
    public static final oq q = oq.text("Report");
    public static final oq r = oq.icon("report");

    public static void a(Object icon, String title, String body, Modifier modifier, Object action, Composer composer, int changed, int mask) {
        composer.openNode("empty", modifier);
        composer.emit("icon", null, ModifierCompanion.INSTANCE.with(Map.entry("icon", icon)));
        composer.emit("text", title, ModifierCompanion.INSTANCE);
        composer.emit("text", body, ModifierCompanion.INSTANCE);
        composer.closeNode();
    }
}
