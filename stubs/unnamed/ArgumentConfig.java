package unnamed;

/** Stand-in for a navigation argument's builder settings; the byte is the lambda's kind. */
public final class ArgumentConfig {
    public final byte kind;

    public ArgumentConfig(byte kind) {
        this.kind = kind;
    }
}
