package unnamed;

/** One row of the packet list, as tshark reads it from the capture file. */
public final class PacketSummary {
    public final int number;
    public final String time;
    public final String source;
    public final String destination;
    public final String protocol;
    public final int length;
    public final String info;
    /** The protocols of the frame, outermost first, e.g. "eth:ethertype:ip:udp:data". */
    public final String chain;
    /** The TCP or UDP stream index, -1 for none. */
    public final int stream;
    /** Whether tshark has expert information on the packet. */
    public final boolean expert;
    /** Seconds since the epoch. */
    public final double epoch;

    public PacketSummary(int number, String time, String source, String destination, String protocol, int length, String info, String chain, int stream, boolean expert, double epoch) {
        this.number = number;
        this.time = time;
        this.source = source;
        this.destination = destination;
        this.protocol = protocol;
        this.length = length;
        this.info = info;
        this.chain = chain;
        this.stream = stream;
        this.expert = expert;
        this.epoch = epoch;
    }
}
