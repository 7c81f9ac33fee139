package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A suggestion chip's click (kind 0): fills the filter input with the suggestion. */
public final class SuggestionClick implements Function0 {
    public final Function1 fill;
    public final String suggestion;
    public final byte kind;

    public SuggestionClick(Function1 fill, String suggestion, byte kind) {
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
