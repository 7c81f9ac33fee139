package unnamed;

/**
 * Stand-in for Compose runtime and material helpers reached under one name: the changed-bits
 * shift of ComposableLambda, rememberComposableLambda, and a Scaffold-like slot layout.
 */
public final class HexFormat {
    /** The changed bits of parameter slot: each slot takes 3 bits after the force bit. */
    public static int bitsForSlot(int bits, int slot) {
        return bits << (slot * 3 + 1);
    }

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

    /** The lambda kept at this place in the pass, holding the latest block. */
    public static ComposeLambda rememberComposableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        ComposeLambda lambda;
        if (value == EmptyHolder.EMPTY) {
            lambda = new ComposeLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposeLambda) value;
            lambda.block = block;
        }
        composer.endGroup(false);
        return lambda;
    }
}
