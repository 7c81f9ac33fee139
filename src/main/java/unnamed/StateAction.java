package unnamed;

import kotlin.Unit;

/**
 * A click that changes a boolean state: kind 17 toggles it (the interface menu), kind 18 clears it
 * (the list stops following when it is scrolled away from the top).
 */
public final class StateAction implements Callback {
    public final StateHolder holder;
    public final byte kind;

    public StateAction(StateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            holder.setValue(!(Boolean) holder.getValue());
        } else {
            holder.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
