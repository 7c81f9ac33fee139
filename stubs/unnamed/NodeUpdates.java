package unnamed;

/** Stand-in: writes a node's composite key hash through its setter. */
public final class NodeUpdates {
    public static void setCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer target) {
        ResultUtils.set(setter, target, hash);
    }
}
