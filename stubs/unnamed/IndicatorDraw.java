package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the indicator's draw-behind lambda (kind 0): draws a "progress" node in the given colour. */
public final class IndicatorDraw implements Function1 {
    public final long color;
    public final byte kind;

    public IndicatorDraw(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        ((Composer) drawScope).emit("progress", null, ModifierCompanion.INSTANCE.with(Map.entry("color", color)));
        return Unit.INSTANCE;
    }
}
