package unnamed;

import java.util.Map;

/** Stand-in for Compose's Box measure policy, and Box (a "box" node running its content). */
public final class BoxLayout {
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("box:" + alignment);
    }

    public static void box(ProgressArc arc, Alignment alignment, Object content, Composer composer, int changed) {
        composer.openNode("box", ModifierCompanion.INSTANCE.with(Map.entry("alignment", alignment.name)).with(Map.entry("arc", arc)));
        ((Effect) content).invoke(composer, changed);
        composer.closeNode();
    }
}
