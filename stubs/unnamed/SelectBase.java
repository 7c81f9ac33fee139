package unnamed;

/** Stand-in for kotlinx's select clause base, and its Channel() factory as the app calls it. */
public abstract class SelectBase {
    public abstract Object getResult();

    public abstract boolean isSelectedBy(SelectMarker marker);

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement) compiled with defaults: only the capacity is given. */
    public static EventChannel createChannel(int capacity, int overflow, Object onUndelivered) {
        return new EventChannel(capacity);
    }
}
