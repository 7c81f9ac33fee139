package unnamed;

import java.util.List;

/**
 * One packet's dissection: the PDML packets (at most the one asked for), its bytes, the other
 * buffers as titled hex text, whether it is still loading, and tshark's error when nothing parsed.
 */
public final class DissectionResult {
    public final List packets;
    public final byte[] bytes;
    public final String extraText;
    public final boolean loading;
    public final String error;

    public DissectionResult(List packets, byte[] bytes, String extraText, boolean loading, String error) {
        this.packets = packets;
        this.bytes = bytes;
        this.extraText = extraText;
        this.loading = loading;
        this.error = error;
    }
}
