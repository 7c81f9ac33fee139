package unnamed;

import kotlin.Unit;

/** A suggestion chip's click (kind 0): fills the filter input with the suggestion. */
public final class ct0 implements pa0 {
    public final ab0 fill;
    public final String suggestion;
    public final byte kind;

    public ct0(ab0 fill, String suggestion, byte kind) {
        this.fill = fill;
        this.suggestion = suggestion;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        fill.invoke(suggestion);
        return Unit.INSTANCE;
    }
}
