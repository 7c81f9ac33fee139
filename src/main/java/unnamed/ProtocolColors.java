package unnamed;

import java.util.Map;

/** Row colours by protocol, taken from a packet's dissector chain (e.g. "eth:ip:udp:dns"). */
public final class ProtocolColors {
    /** The colour of rows when colouring is off, and of protocols without a colour of their own. */
    public static final long PLAIN = 0xFFBDBDBDL;

    static final Map<String, Long> COLORS = Map.ofEntries(Map.entry("tls", 0xFF9575CDL), Map.entry("ssl", 0xFF9575CDL),
            Map.entry("http", 0xFF81C784L), Map.entry("http2", 0xFF81C784L), Map.entry("dns", 0xFF64B5F6L),
            Map.entry("mdns", 0xFF64B5F6L), Map.entry("quic", 0xFF4DB6ACL), Map.entry("tcp", 0xFFCE93D8L),
            Map.entry("udp", 0xFF90CAF9L), Map.entry("icmp", 0xFFF48FB1L), Map.entry("arp", 0xFFFFE082L));

    /** The colour of the innermost protocol of the chain that has one. */
    public static long colorFor(PacketSummary packet, boolean enabled) {
        if (!enabled) {
            return PLAIN;
        }
        String[] parts = packet.chain.split(":");
        for (int i = parts.length - 1; i >= 0; i--) {
            Long color = COLORS.get(parts[i]);
            if (color != null) {
                return color;
            }
        }
        return PLAIN;
    }
}
