package unnamed;

/** Stand-in for a minified holder of one int, made by DefaultValues. */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
