package unnamed;

import kotlin.Unit;

/** Stand-in for the filter panel's chip texts: kind 1 a recent filter, 2 a suggestion's label, 3 a suggestion. */
public final class ChipText implements Effect {
    public final String text;
    public final byte kind;

    public ChipText(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).emit("text", text, ModifierCompanion.INSTANCE);
        return Unit.INSTANCE;
    }
}
