package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A recent-filter chip's click (kind 2): fills the filter input with the query, applies it and closes the panel. */
public final class RecentFilterClick implements Function0 {
    public final String query;
    public final Function1 fill;
    public final Function1 apply;
    public final StateHolder panelOpen;
    public final byte kind;

    public RecentFilterClick(String query, Function1 fill, Function1 apply, StateHolder panelOpen, byte kind) {
        this.query = query;
        this.fill = fill;
        this.apply = apply;
        this.panelOpen = panelOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        fill.invoke(query);
        apply.invoke(query);
        panelOpen.setValue(false);
        return Unit.INSTANCE;
    }
}
