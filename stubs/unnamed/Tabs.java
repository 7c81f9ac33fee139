package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Material3's Tab: a "tab" node that clicks to onClick and shows its icon and label. */
public final class Tabs {
    public static void tab(Effect label, Function0 onClick, Modifier modifier, Effect icon, boolean selected, Object a, Object b, Composer composer, int changed,
            int mask) {
        composer.openNode("tab", (modifier == null ? ModifierCompanion.INSTANCE : modifier).with(onClick));
        if (icon != null) {
            icon.invoke(composer, 0);
        }
        label.invoke(composer, 0);
        composer.closeNode();
    }
}
