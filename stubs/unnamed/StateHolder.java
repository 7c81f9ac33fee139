package unnamed;

/** Stand-in for Compose's MutableState: a value whose change makes the host run the pass again. */
public interface StateHolder extends ObservedState {
    void setValue(Object value);
}
