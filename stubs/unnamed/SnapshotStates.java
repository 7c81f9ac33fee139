package unnamed;

/** Stand-in for Compose's derivedStateOf: a state whose value is computed on each read. */
public final class SnapshotStates {
    public static ObservedState derivedStateOf(pa0 calculation) {
        return calculation::invoke;
    }
}
