package unnamed;

/** Stand-in for a Compose holder of a state. */
public final class ValueHolder {
    public final tf1 state;

    public ValueHolder(tf1 state) {
        this.state = state;
    }
}
