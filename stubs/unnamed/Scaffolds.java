package unnamed;

/** Stand-in for Material's Scaffold as a slot layout. */
public final class Scaffolds {
    /** Runs each slot that is present, each in a node of its own, inside one container node. */
    public static void slotLayout(Effect first, Effect second, ComposeLambda third, Effect fourth, Effect fifth,
            Composer composer, int changed) {
        composer.openNode("slots", ModifierCompanion.INSTANCE);
        for (Effect slot : new Effect[] { first, second, third, fourth, fifth }) {
            if (slot != null) {
                composer.openNode("slot", ModifierCompanion.INSTANCE);
                slot.invoke(composer, 0);
                composer.closeNode();
            }
        }
        composer.closeNode();
    }
}
