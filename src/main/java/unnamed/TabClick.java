package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The click of the Tree (kind 0) and Bytes (kind 1) tabs: selects the tab, and keeps it as the last chosen one. */
public final class TabClick implements Function0 {
    public final DissectionResult result;
    public final StateHolder tab;
    public final EventStateFlow lastTab;
    public final byte kind;

    public TabClick(DissectionResult result, StateHolder tab, EventStateFlow lastTab, byte kind) {
        this.result = result;
        this.tab = tab;
        this.lastTab = lastTab;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        tab.setValue((int) kind);
        lastTab.setValue((int) kind);
        return Unit.INSTANCE;
    }
}
