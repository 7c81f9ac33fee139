package unnamed;

import java.util.Map;

import kotlin.Unit;

/** Stand-in for the indicator's content: a "progress" node of the given packed size with the semantics modifier. */
public final class IndicatorContent implements Effect {
    public final long size;
    public final Modifier semantics;

    public IndicatorContent(long size, Modifier semantics) {
        this.size = size;
        this.semantics = semantics;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).emit("progress", null, semantics.with(Map.entry("size", size)));
        return Unit.INSTANCE;
    }
}
