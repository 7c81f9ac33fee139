package unnamed;

/** Stand-in: another name of {@link NodeUpdates#setCompositeKeyHash}. */
public final class Reconciler {
    public static void reconcile(int hash, Composer composer, NodeSetter setter, Composer target) {
        NodeUpdates.setCompositeKeyHash(hash, composer, setter, target);
    }
}
