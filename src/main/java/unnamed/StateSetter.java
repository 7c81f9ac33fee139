package unnamed;

import kotlin.Unit;

/** Sets a state to the value it is given (kind 6: the status row's follow switch). */
public final class StateSetter implements Function2 {
    public final StateHolder holder;
    public final byte kind;

    public StateSetter(StateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        holder.setValue(value);
        return Unit.INSTANCE;
    }
}
