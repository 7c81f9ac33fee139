package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's derivedStateOf: a state whose value is computed on each read. */
public final class SnapshotStates {
    public static ObservedState derivedStateOf(Function0 calculation) {
        return calculation::invoke;
    }
}
