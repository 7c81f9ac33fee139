package unnamed;

/** Stand-in for a Compose holder of a state. */
public final class ValueHolder {
    public final ReadableState state;

    public ValueHolder(ReadableState state) {
        this.state = state;
    }
}
