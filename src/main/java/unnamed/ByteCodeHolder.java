/*
 * Wraps an int code, keeping only its low eight bits in a byte field.
 */
package unnamed;

public final class ByteCodeHolder extends BaseCodeHolder {
    public final byte code;

    public ByteCodeHolder(final int code1) {
        this.code = (byte) code1;
    }
}
