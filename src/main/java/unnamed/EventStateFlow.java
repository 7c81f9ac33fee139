package unnamed;

/** A state flow holding an int, such as the selected tab. */
public final class EventStateFlow extends MutableStateFlowX {
    public EventStateFlow(int initial) {
        super(initial);
    }
}
