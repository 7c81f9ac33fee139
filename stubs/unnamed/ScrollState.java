package unnamed;

/** Stand-in for Compose's ScrollState: the scroll position. */
public class ScrollState {
    public int value;

    public ScrollState(int initial) {
        this.value = initial;
    }
}
