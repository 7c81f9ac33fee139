package unnamed;

import kotlin.jvm.functions.Function0;

/** Reads a list state; kind 2 asks whether the list is scrolled past its first item. */
public final class ListStateQuery implements Function0 {
    public final ListState listState;
    public final byte kind;

    public ListStateQuery(ListState listState, byte kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return listState.firstVisibleItemIndex > 0;
    }
}
