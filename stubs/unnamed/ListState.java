package unnamed;

/** Stand-in for Compose's LazyListState: the index of the first visible item. */
public final class ListState {
    public int firstVisibleItemIndex;
}
