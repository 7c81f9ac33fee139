package unnamed;

import kotlin.Unit;

/** Kind 1: refreshes the saved list by counting up the refresh counter it is keyed on. */
public final class SandboxCheck implements Action {
    public final CaptureViewModel model;
    public final StateHolder counter;
    public final byte kind;

    public SandboxCheck(CaptureViewModel model, StateHolder counter, byte kind) {
        this.model = model;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        counter.setValue(((Number) counter.getValue()).intValue() + 1);
        return Unit.INSTANCE;
    }
}
