package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 7: the click of the Buffers tab; the select function shows tab index in the tab state. */
public final class BuffersTabClick implements Function0 {
    public final Effect select;
    public final Integer index;
    public final StateHolder tab;
    public final byte kind;

    public BuffersTabClick(Effect select, Integer index, StateHolder tab, byte kind) {
        this.select = select;
        this.index = index;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return select.invoke(tab, index);
    }
}
