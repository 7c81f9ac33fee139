package unnamed;

import java.util.Map;

import kotlin.Unit;

/** Stand-in for a composable content lambda with no receiver (() -> Unit): a label or an icon. */
public interface oq extends Effect {
    static oq text(String text) {
        return (composer, flags) -> {
            ((Composer) composer).emit("text", text, ModifierCompanion.INSTANCE);
            return Unit.INSTANCE;
        };
    }

    static oq icon(String name) {
        return (composer, flags) -> {
            ((Composer) composer).emit("icon", null, ModifierCompanion.INSTANCE.with(Map.entry("icon", name)));
            return Unit.INSTANCE;
        };
    }
}
