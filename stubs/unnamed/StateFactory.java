package unnamed;

/** Stand-in for Compose's state factories. */
public final class StateFactory {
    /**
     * Boxes the int into a plain MutableState, unlike Compose's MutableIntState.
     */
    public static StateHolder mutableIntState(int value) {
        return new MutableState(value);
    }

    public static StateHolder mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
