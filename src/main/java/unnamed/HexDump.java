/*
 * Turns bytes into dump lines of 16 each, and an empty array gives an empty string.
 */
package unnamed;

/** The classic hex dump: offset, 16 bytes in hex (two groups of 8), then the printable ASCII. */
public final class HexDump {
    public static String toHex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (int offset = 0; offset < bytes.length; offset += 16) {
            out.append(String.format("%04x ", offset));
            StringBuilder ascii = new StringBuilder();
            for (int i = offset; i < offset + 16; i++) {
                // The extra space before column 8 of each row splits the hex into two groups of
                // eight.
                if (i % 16 == 8) {
                    out.append(' ');
                }
                if (i < bytes.length) {
                    int b = bytes[i] & 0xff;
                    out.append(String.format(" %02x", b));
                    ascii.append(b >= 0x20 && b < 0x7f ? (char) b : '.');
                } else {
                    // Past the last byte, three spaces keep the ASCII column aligned; for example,
                    // 20 bytes give a second row with 4 bytes and 12 blanks.
                    out.append("   ");
                }
            }
            out.append("  ").append(ascii).append('\n');
        }
        return out.toString();
    }
}
