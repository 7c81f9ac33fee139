package unnamed;

/** A capture filter (libpcap syntax) for dumpcap; null captures everything. */
public final class Filter {
    public final String expression;

    public Filter(String expression) {
        this.expression = expression;
    }
}
