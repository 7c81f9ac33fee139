/*
 * Wraps a ReadableState so that two wrappers are equal, and hash alike, exactly when their states
 * are equal; z returns the wrapped state.
 */
package unnamed;

public final class KeyedState extends my0 {
    public final ReadableState state;

    public KeyedState(ReadableState state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) return other instanceof KeyedState && state.equals(((KeyedState) other).state);
        return true;
    }

    @Override
    public int hashCode() { return this.state.hashCode(); }

    @Override
    public ReadableState z() { return state; }
}
