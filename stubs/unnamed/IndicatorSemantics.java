package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the indicator's semantics block (kind 8): sets the progress of the arc. */
public final class IndicatorSemantics implements Function1 {
    public final ProgressArc arc;
    public final byte kind;

    public IndicatorSemantics(ProgressArc arc, byte kind) {
        this.arc = arc;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        ((Map<String, Object>) properties).put("progress", arc.progress);
        return Unit.INSTANCE;
    }
}
